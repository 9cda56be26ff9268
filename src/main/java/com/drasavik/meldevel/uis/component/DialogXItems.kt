/*
 * Two stateless composables each draw one selectable row, a checkbox or a radio button beside a
 * label. The caller owns the checked flag and must change it in onClick, or the control never
 * changes. The whole row is the click target through selectable. The inner control's semantics are
 * cleared, so accessibility services see one selectable row instead of two nested controls. Both
 * rows use the same checked and unchecked color resources.
 */
package com.drasavik.meldevel.uis.component

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.selectable
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.videosaver.meldevel.xdt.R

@Composable
fun CheckBoxItem(
    modifier: Modifier = Modifier,
    text: String, checked: Boolean, onClick: () -> Unit
) {
    // The source is remembered so it survives recomposition, and with indication null a tap on the
    // row shows no ripple.
    val interactionSource = remember { MutableInteractionSource() }
    Row(modifier = modifier
        .padding(vertical = 5.dp)
        .fillMaxWidth()
        .selectable(
            selected = checked,
            interactionSource = interactionSource,
            indication = null,
            enabled = true,
            onClick = onClick
        ),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start) {
        // onCheckedChange drops the new Boolean and calls onClick, so a tap on the box and a tap
        // on the row send the same request.
        androidx.compose.material3.Checkbox(
            checked = checked, onCheckedChange = { onClick() },
            modifier = Modifier.clearAndSetSemantics { },
            colors = CheckboxDefaults.colors(
                checkedColor = colorResource(R.color.color_466cfb),
                uncheckedColor = colorResource(R.color.color_cdcdcd)))
        Text(text = text,
            modifier = Modifier.padding(bottom = 2.5.dp),
            color = colorResource(R.color.color_text),
            fontSize = 17.sp,
            style = MaterialTheme.typography.bodyMedium)
    }
}

@Composable
fun SingleChoiceItem(
    modifier: Modifier = Modifier,
    text: String, checked: Boolean, onClick: () -> Unit
) {
    // No interactionSource or indication is passed here, so this row keeps the default click
    // indication, unlike CheckBoxItem.
    Row(modifier = modifier
        .selectable(
            selected = checked,
            enabled = true,
            onClick = onClick
        )
        .fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start) {
        // onClick is also passed to the button, so a direct tap on it runs the same callback as a
        // tap on the row.
        RadioButton(
            selected = checked, onClick = onClick,
            modifier = Modifier
                .padding(end = 8.dp)
                .clearAndSetSemantics { },
            colors = RadioButtonDefaults.colors(
                selectedColor = colorResource(R.color.color_466cfb),
                unselectedColor = colorResource(R.color.color_cdcdcd)))
        // The text uses the theme's default color and the bodyLarge size, where CheckBoxItem sets
        // its own color and size.
        Text(text = text,
            style = MaterialTheme.typography.bodyLarge)
    }
}
