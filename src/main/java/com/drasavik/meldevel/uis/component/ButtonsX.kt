package com.drasavik.meldevel.uis.component

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.outlined.ArrowBack
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import com.videosaver.meldevel.xdt.R

/**
 * The auto-mirrored arrow flips in right-to-left layouts. The description is what accessibility
 * services announce.
 */
@Composable
fun BackButton(onClick: () -> Unit) {
    IconButton(onClick = onClick) {
        Icon(
            imageVector = Icons.AutoMirrored.Outlined.ArrowBack,
            contentDescription = stringResource(R.string.common_back),
            tint = colorResource(R.color.color_text)
        )
    }
}

/**
 * The default text is resolved during composition, so it follows the current locale.
 */
@Composable
fun ConfirmButton2(
    modifier: Modifier = Modifier,
    text: String = stringResource(R.string.common_confirm),
    enabled: Boolean = true,
    onClick: () -> Unit,
) {
    // Only containerColor is overridden. Disabled colours still come from ButtonDefaults.
    Button(
        modifier = modifier,
        onClick = onClick,
        enabled = enabled,
        colors = ButtonDefaults.buttonColors(containerColor = colorResource(R.color.color_3370ff))
    ) {
        Text(text = text, color = colorResource(R.color.white), fontSize = 16.sp)
    }
}

/**
 * Here onClick comes before modifier, unlike ConfirmButton2, so positional calls do not line up
 * between the two.
 */
@Composable
fun DismissButton(
    text: String = stringResource(R.string.common_dismiss),
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    TextButton(modifier = modifier, onClick = onClick) {
        Text(text = text, color = colorResource(R.color.color_text_subtitle), fontSize = 16.sp)
    }
}
