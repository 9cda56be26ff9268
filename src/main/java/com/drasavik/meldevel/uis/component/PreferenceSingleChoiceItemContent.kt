/*
 * Renders one option of a single-choice list: a one-line label filling the row, a radio button at
 * its end showing the selected flag, and an optional inset divider underneath. The caller's
 * modifier wraps the padded row, and the radio button is hidden from accessibility. How the row is
 * announced, and how taps outside the radio are handled, therefore depend on that modifier. Taps
 * on the radio itself call onClick directly.
 */
package com.drasavik.meldevel.uis.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Divider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.videosaver.meldevel.xdt.R

class PreferenceSingleChoiceItemContent(
    private val modifier: Modifier,
    private val showDivider: Boolean,
    private val selected: Boolean,
    private val onClick: () -> Unit,
    private val text: String
) {
    @Composable
    operator fun invoke() {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The caller's modifier sits outside the 20dp and 18dp padding, so anything it
            // attaches covers the padded area too.
            Row(
                modifier = modifier
                    .fillMaxWidth()
                    .padding(horizontal = 20.dp, vertical = 18.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {

                // Weight 1f lets the label take all the space left of the radio button and
                // ellipsize on a single line.
                Column(
                    modifier = Modifier
                        .weight(1f),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Text(
                        text = text,
                        color = MaterialTheme.colorScheme.onSurface,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis,
                        style = MaterialTheme.typography.titleLarge.copy(fontSize = 20.sp)
                    )

                }

                // clearAndSetSemantics with the empty block drops the radio button's own
                // semantics, so it adds no separate node for accessibility services to focus or
                // announce.
                RadioButton(
                    selected = selected,
                    onClick = onClick,
                    modifier = Modifier
                        .padding()
                        .clearAndSetSemantics(
                            PreferenceSingleChoiceClearSemantics
                        ),
                    colors = RadioButtonDefaults.colors(
                        selectedColor = colorResource(R.color.color_466cfb),
                        unselectedColor = colorResource(R.color.color_cdcdcd)
                    )
                )


            }

            // show divider
            if (showDivider) {
                // Thickness and colour are set through height and background modifiers here,
                // rather than through Divider's own parameters as in
                // PreferenceItemVariant2Content.
                Divider(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 20.dp)
                        .height(0.5.dp)
                        .background(colorResource(R.color.color_e6e6e6))
                )
            }
        }
    }
}
