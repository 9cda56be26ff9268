/*
 * Draws the read-only video resolution field and its dropdown menu, as an extension on
 * VideoResolutionSelectField. It is laid out the same way as the format field, but it reads
 * videoResolutionText. Its menu items come from an AudioFormatMenuContent built from
 * videoResolutionText, videoResolution, expanded and the constant 3. The field, the icon and the
 * menu all turn on the one expanded holder, so opening or closing is seen by each of them.
 */
package com.drasavik.meldevel.uis.page.settings.format

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBoxScope
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.videosaver.meldevel.xdt.R

/**
 * The ExposedDropdownMenuBoxScope parameter is needed for menuAnchor and ExposedDropdownMenu,
 * which exist only on that scope. It must be the scope of the enclosing ExposedDropdownMenuBox.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun VideoResolutionSelectField.invoke(scope: ExposedDropdownMenuBoxScope) {
    // The field is disabled and read-only, so no keyboard or typing reaches the empty
    // onValueChange. Setting the text style color explicitly keeps the resolution text in
    // color_text although the field is disabled.
    OutlinedTextField(
        value = videoResolutionText.value,
        onValueChange = {},
        modifier =
            with(scope) {
                // menuAnchor anchors the menu's placement and width to this field before the thin
                // rounded border is added.
                modifier.fillMaxWidth().menuAnchor()
            }.border(BorderStroke(0.5.dp, colorResource(R.color.color_text)), RoundedCornerShape(8.dp)),
        enabled = false,
        readOnly = true,
        textStyle = TextStyle(color = colorResource(R.color.color_text), fontSize = 16.sp),
        trailingIcon = {
            Icon(
                painter =
                    painterResource(
                        if (expanded.value) R.drawable.popups_icon_putaway else R.drawable.popups_icon_expand,
                    ),
                contentDescription = null,
                tint = Color.Unspecified,
            )
        },
        // The built-in outline is hidden; the border modifier above draws the visible one.
        colors =
            OutlinedTextFieldDefaults.colors(
                focusedBorderColor = colorResource(R.color.transparency),
                unfocusedBorderColor = colorResource(R.color.transparency),
                errorBorderColor = colorResource(R.color.transparency),
                focusedLabelColor = colorResource(R.color.color_dcdfe6),
                unfocusedLabelColor = colorResource(R.color.color_dcdfe6),
            ),
    )

    // The menu's visibility follows expanded.value, and onDismissRequest sets it to false. The
    // menu scrolls vertically inside a white background.
    scope.ExposedDropdownMenu(
        expanded = expanded.value,
        onDismissRequest = { expanded.value = false },
        modifier =
            Modifier
                .verticalScroll(rememberScrollState())
                .background(colorResource(R.color.white)),
        content =
            { with(AudioFormatMenuContent(
                videoResolutionText,
                videoResolution,
                expanded,
                3,
            )) { invoke() } },
    )
}
