/*
 * Lays out the body of a help dialog as a column aligned to the top and start. It shows a bold
 * fixed title, then the caller's explanation text in the subtitle colour, then a confirm button
 * that calls onConfirm. Title, button label and colours come from app resources, so they follow
 * the current locale and theme.
 */
package com.drasavik.meldevel.uis.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.videosaver.meldevel.xdt.R

/**
 * Dialog Help Info
 */
@Composable
fun HelpDialogContent(
    text: String,
    onConfirm: () -> Unit,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(R.string.common_how_does_it_work),
            color = colorResource(R.color.color_text),
            fontSize = 17.sp,
            fontWeight = FontWeight.Bold
        )

        Text(
            text = text,
            modifier = Modifier.padding(top = 10.dp),
            color = colorResource(R.color.color_text_subtitle),
            fontSize = 16.sp
        )


        // The 28dp top padding separates the button from the explanation text, and the 20dp bottom
        // padding leaves space beneath it.
        ConfirmButton2(
            modifier = Modifier.padding(top = 28.dp, bottom = 20.dp),
            stringResource(R.string.common_got_it),
            onClick = onConfirm
        )
    }
}
