package com.drasavik.meldevel.uis.common

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import coil3.compose.AsyncImage
import com.videosaver.meldevel.xdt.R

/**
 * A thumbnail loaded by coil from model (a URL, file or resource); previews, which load nothing,
 * show the placeholder art instead.
 */
@Composable
fun AsyncImageImpl(
    model: Any,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    contentScale: ContentScale = ContentScale.Fit,
    isPreview: Boolean = false,
) {
    // In preview mode the model is ignored, so no loader or network is needed. The modifier and
    // contentScale still apply, so the layout size matches the real image.
    if (isPreview) {
        Image(
            painter = painterResource(R.drawable.video_thumbnail_placeholder),
            contentDescription = contentDescription,
            modifier = modifier,
            contentScale = contentScale,
        )
    } else {
        // The model is passed through unchanged, and coil decides how to load it.
        AsyncImage(
            model = model,
            contentDescription = contentDescription,
            modifier = modifier,
            contentScale = contentScale,
        )
    }
}
