package com.drasavik.meldevel

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.drasavik.meldevel.uis.component.DismissButton
import com.videosaver.meldevel.xdt.R

/**
 * Shows the report of a crash, scrollable, with a button that leaves it.
 */
@Composable
fun CrashReportPage(errorMessage: String, onDismiss: () -> Unit) {
    Column(modifier = Modifier.fillMaxSize().padding(20.dp)) {
        Text(
            text = errorMessage,
            modifier = Modifier.weight(1f).verticalScroll(rememberScrollState()),
            color = colorResource(R.color.color_text),
            fontSize = 14.sp
        )
        DismissButton(onClick = onDismiss)
    }
}
