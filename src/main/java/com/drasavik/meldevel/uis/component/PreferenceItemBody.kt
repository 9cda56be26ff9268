/*
 * Draws one preference row as a stored composable value: an optional leading icon or spinner, a
 * title with an optional description, and an optional divider underneath. The constructor values
 * never change, so each invoke draws the same row. The enabled flag goes to the icon tint and to
 * both text pieces, so the whole row shows the same state.
 */
package com.drasavik.meldevel.uis.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.drasavik.meldevel.uis.theme.applyOpacity
import com.videosaver.meldevel.xdt.R

/**
 * Holds the row's inputs. The icon is typed Any? so that a Painter, an ImageVector, an Int or null
 * each pick a different leading slot below.
 */
class PreferenceItemBody(
    private val showDivider: Boolean,
    private val icon: Any?,
    private val enabled: Boolean,
    private val title: String,
    private val description: String?,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The 16dp vertical padding sets the row height around the text. CenterVertically
            // keeps the icon level with text of one or two lines.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 16.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // This when is used as a statement, so it needs no else branch. An icon of any
                // other type draws nothing but still counts as non-null, so the text keeps its 0dp
                // inset.
                when (icon) {
                    is Painter -> {
                        Icon(
                            modifier = Modifier
                                .padding(start = 8.dp, end = 16.dp)
                                .size(24.dp),
                            painter = icon,
                            contentDescription = null,
                            tint = MaterialTheme.colorScheme.onSurfaceVariant.applyOpacity(enabled),
                        )
                    }

                    is ImageVector -> {
                        Icon(
                            modifier = Modifier
                                .padding(start = 8.dp, end = 16.dp)
                                .size(24.dp),
                            imageVector = icon,
                            contentDescription = null,
                            tint = MaterialTheme.colorScheme.onSurfaceVariant.applyOpacity(enabled),
                        )
                    }

                    // An Int icon shows a loading indicator in place of the icon
                    is Int -> {
                        // The spinner is sized to 24dp and then given 2dp of inner padding, so it
                        // draws in a 20dp area. It sits inside the same 24dp slot, with 8dp and
                        // 16dp sides, that the icons use, so the text stays put when the icon is
                        // swapped for the spinner.
                        CircularProgressIndicator(
                            modifier = Modifier
                                .padding(start = 8.dp, end = 16.dp)
                                .size(24.dp)
                                .padding(2.dp)
                        )
                    }

                    null -> Unit
                }
                // weight(1f) gives the text all the width left after the icon. With no icon, the
                // 20dp inset takes the place of the icon's leading space.
                Column(
                    modifier = Modifier
                        .weight(1f)
                        .padding(horizontal = if (icon == null) 20.dp else 0.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    PreferenceItemTitle(
                        text = title,
                        enabled = enabled,
                    )
                    // A null description leaves only the title in the column.
                    description?.let {
                        PreferenceItemDescription(
                            text = it,
                            enabled = enabled,
                        )
                    }
                }
            }
            // The divider's 20dp side inset lines up with the text inset of rows that have no
            // icon.
            if (showDivider) Divider(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 20.dp),
                color = colorResource(R.color.color_e6e6e6)
            )
        }
    }
}
