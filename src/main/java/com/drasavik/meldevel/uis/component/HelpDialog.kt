package com.drasavik.meldevel.uis.component

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import com.videosaver.meldevel.xdt.R

/**
 * The "how does it work" dialog around [HelpDialogContent]; its button and an outside tap close it.
 */
@Composable
fun HelpDialog(text: String, onDismiss: () -> Unit) {
    // onDismiss handles both an outside tap or back press and the content's confirm button, so
    // callers have a single close path.
    Dialog(onDismissRequest = onDismiss) {
        Surface(shape = RoundedCornerShape(16.dp), color = colorResource(R.color.white)) {
            // No bottom padding is set here. Only the start, end and top sides are inset.
            Box(modifier = Modifier.padding(start = 20.dp, end = 20.dp, top = 24.dp)) {
                HelpDialogContent(text = text, onConfirm = onDismiss)
            }
        }
    }
}
