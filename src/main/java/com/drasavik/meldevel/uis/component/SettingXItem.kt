/*
 * Draws one clickable settings row: an icon, a one-line title and a one-line description on a
 * white surface, with an optional divider under it. The two corner flags and the line flag let
 * callers stack rows into a single rounded card. Tapping anywhere on the surface, divider
 * included, calls onClick.
 */
package com.drasavik.meldevel.uis.component

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.videosaver.meldevel.xdt.R

@Composable
fun SettingItem(
    title: String,
    description: String,
    icon: Int,
    showTopShare: Boolean,
    showBottomShare: Boolean,
    showLine: Boolean,
    onClick: () -> Unit
) {
    // Each flag rounds only its own edge. For example, showTopShare = true with showBottomShare =
    // false gives 8dp top corners and square bottom corners, and both true gives a fully rounded
    // item.
    val shape = RoundedCornerShape(
        topStart = if (showTopShare) 8.dp else 0.dp,
        topEnd = if (showTopShare) 8.dp else 0.dp,
        bottomStart = if (showBottomShare) 8.dp else 0.dp,
        bottomEnd = if (showBottomShare) 8.dp else 0.dp
    )

    Surface(
        modifier = Modifier.clickable { onClick() },
        shape = shape,
        color = colorResource(R.color.white)
    ) {
        Column {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 16.dp, horizontal = 20.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Color.Unspecified keeps the drawable's own colours instead of tinting it. The
                // null contentDescription leaves the title and description text to describe the
                // row.
                Icon(
                    painter = painterResource(id = icon),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(end = 20.dp)
                        .size(24.dp),
                    tint = Color.Unspecified
                )
                // The weight makes this column take whatever width is left after the icon and its
                // 20dp gap, so with maxLines = 1 long text is cut off instead of pushing the row
                // wider.
                Column(
                    modifier = Modifier
                        .weight(1f, fill = true)
                        .padding(start = 0.dp)
                ) {
                    Text(
                        text = title,
                        color = colorResource(R.color.color_text),
                        style = MaterialTheme.typography.titleLarge,
                        fontSize = 17.sp,
                        maxLines = 1
                    )
                    Spacer(modifier = Modifier.height(4.dp))
                    Text(
                        text = description,
                        color = colorResource(R.color.color_text_subtitle),
                        style = MaterialTheme.typography.bodyMedium,
                        fontSize = 14.sp,
                        maxLines = 1
                    )
                }
            }
            if (showLine) {
                // The 60dp start inset starts the line near the text column, which begins at 20 +
                // 24 + 20 = 64dp, rather than under the icon.
                Divider(
                    color = colorResource(R.color.color_e6e6e6),
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(1.dp)
                        .padding(start = 60.dp, end = 16.dp)
                )
            }
        }
    }
}
