/*
 * Holds ready-made composable lambdas for the video list page: three icons, a padded native-ad
 * grid item, an empty grid item and a bold delete-info text. Each is a val on a singleton object,
 * so every caller shares one lambda instance instead of building a new one when the UI recomposes.
 */
package com.drasavik.meldevel.uis.page.videolist

import com.drasavik.meldevel.utils.AdUtils
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import android.widget.FrameLayout
import com.videosaver.meldevel.xdt.R

object `ComposableSingletons$VideoListXPageKt` {
    /**
     * With a null contentDescription, accessibility services skip this icon, and the Unspecified
     * tint keeps the drawable's own colors.
     */
    val lambda_1: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.downloads_icon_delete),
            contentDescription = null,
            tint = Color.Unspecified,
        )
    }

    /**
     * Unlike the delete icon, this one is announced through the multiselect-mode string.
     */
    val lambda_2: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.downloads_icon_manage),
            contentDescription = stringResource(R.string.common_multiselect_mode),
            tint = Color.Unspecified,
        )
    }

    /**
     * This icon is announced with the remove string.
     */
    val lambda_3: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.video_list_item_delete),
            contentDescription = stringResource(R.string.common_remove),
            tint = Color.Unspecified,
        )
    }

    /**
     * The AndroidView factory runs only when the view is first created and no update block is
     * given, so recomposition does not call loadNativeSmallAd again. The 16dp horizontal padding
     * insets the ad from the grid edges.
     */
    val lambda_4: @Composable LazyGridItemScope.() -> Unit = {
        Box(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp)) {
            // Hosts the native ad inside a plain Android view
            AndroidView(factory = { context ->
                FrameLayout(context).also { AdUtils.loadNativeSmallAd(it, "YOUR_NATIVE_AD_UNIT_ID") }
            })
        }
    }

    // Empty grid item: the body of SnapperFlingBehaviorDefaultsSnapIndex1(25), which emits nothing
    val lambda_5: @Composable LazyGridItemScope.() -> Unit = {}

    /**
     * This uses the same string, color, size and weight as the lambda in
     * ComposableSingletons$RemoveItemXDialogKt.
     */
    val lambda_6: @Composable () -> Unit = {
        Text(
            text = stringResource(R.string.common_delete_info),
            color = colorResource(R.color.color_text),
            fontSize = 17.sp,
            fontWeight = FontWeight.Bold,
        )
    }
}
