/*
 * Renders one preference row with an optional leading icon, a one-line title and an optional
 * two-line description, followed by an optional inset divider. The stored constructor values are
 * read only when the object is invoked inside composition. The caller's modifier is applied to the
 * 60dp row alone, so anything it adds, such as click handling, does not extend over the divider.
 */
package com.drasavik.meldevel.uis.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.videosaver.meldevel.xdt.R

class PreferenceItemVariant2Content(
    private val modifier: Modifier,
    private val showDivider: Boolean,
    private val icon: Int,
    private val title: String,
    private val description: String?
) {

    @Composable
    operator fun invoke() {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The caller's modifier comes first in the chain, so its effects wrap the fixed 60dp
            // height, full width and white background set after it.
            Row(
                modifier = modifier
                    .height(60.dp)
                    .fillMaxWidth()
                    .background(colorResource(R.color.white)),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // A resource id above zero counts as an icon. Zero or a negative value draws no
                // icon and changes the text's start inset.
                if (icon > 0) {
                    Icon(
                        modifier = Modifier
                            .padding(start = 20.dp)
                            .size(24.dp),
                        painter = painterResource(icon),
                        contentDescription = null, tint = Color.Unspecified
                    )
                }

                // weight(1f) gives the text column all the width left after the icon, so long text
                // ellipsizes instead of widening the row. With an icon, the text starts at 20 + 24
                // + 12 = 56dp; without one, it starts at 20dp, matching the divider's inset.
                Column(
                    modifier = Modifier
                        .weight(1f)
                        .padding(start = if (icon > 0) 12.dp else 20.dp)
                        .padding(end = 20.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Text(
                        text = title, color = colorResource(R.color.color_text),
                        fontSize = 17.sp, style = MaterialTheme.typography.titleMedium,
                        maxLines = 1, overflow = TextOverflow.Ellipsis
                    )

                    // A null description leaves only the title line.
                    description?.let {
                        Text(
                            text = description, color = colorResource(R.color.color_text_subtitle),
                            fontSize = 14.sp, style = MaterialTheme.typography.bodyMedium,
                            maxLines = 2, overflow = TextOverflow.Ellipsis,
                        )
                    }
                }
            }
            if (showDivider) {
                Divider(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 20.dp),
                    color = colorResource(R.color.color_e6e6e6)
                )
            }
        }
    }
}
