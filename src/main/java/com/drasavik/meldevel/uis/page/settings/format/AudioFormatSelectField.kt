/*
 * Draws a read-only exposed dropdown for a settings value. The text field shows the current label
 * from audioFormatText, and its trailing arrow follows the expanded flag. When expanded is true,
 * the menu lists the options built by AudioFormatMenuContent. All three pieces share the same
 * expanded, audioFormatText and audioFormat state objects. A row click writes into them, which
 * updates the field label and closes the menu.
 */
package com.drasavik.meldevel.uis.page.settings.format

import androidx.compose.foundation.background
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBoxScope
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.videosaver.meldevel.xdt.R

/**
 * The menuAnchor and ExposedDropdownMenu APIs used below are experimental in Material3, which
 * makes the opt-in required.
 */
@OptIn(ExperimentalMaterial3Api::class)
class AudioFormatSelectField(
    private val modifier: Modifier,
    private val expanded: MutableState<Boolean>,
    private val audioFormatText: MutableState<String>,
    private val audioFormat: MutableIntState,
    private val kind: Int
) {
    /**
     * Must run inside an ExposedDropdownMenuBox, since menuAnchor and ExposedDropdownMenu come
     * from that scope.
     */
    @Composable
    fun ExposedDropdownMenuBoxScope.invoke() {
        // The field is readOnly and its change callback does nothing, so its text changes only
        // when a menu item writes audioFormatText. All three outline colors are transparent, so
        // the only visible outline is the 0.5dp rounded border added by the modifier chain.
        // MenuAnchor ties the popup's position and width to this field.
        OutlinedTextField(
            value = this@AudioFormatSelectField.audioFormatText.value,
            onValueChange = AudioQualitySelectValueChange,
            readOnly = true,
            modifier = this@AudioFormatSelectField.modifier.fillMaxWidth()
                .menuAnchor()
                .border(
                    BorderStroke(0.5.dp, colorResource(R.color.color_text)),
                    RoundedCornerShape(8.dp)
                ),
            textStyle = TextStyle(color = colorResource(R.color.color_text), fontSize = 16.sp),
            colors = OutlinedTextFieldDefaults.colors(
                unfocusedBorderColor = colorResource(R.color.transparency),
                disabledBorderColor = colorResource(R.color.transparency),
                focusedBorderColor = colorResource(R.color.transparency),
                disabledTextColor = colorResource(R.color.color_dcdfe6),
                unfocusedTextColor = colorResource(R.color.color_dcdfe6)
            ),
            trailingIcon = { AudioQualitySelectFieldIcon(expanded = this@AudioFormatSelectField.expanded).invoke() }
        )

        // 选择弹出框
        ExposedDropdownMenu(
            expanded = this@AudioFormatSelectField.expanded.value,
            onDismissRequest = remember(this@AudioFormatSelectField.expanded) {
                // The dismiss handler is remembered against the expanded state object, so it is
                // rebuilt only if a different state object is passed in. Tapping outside the menu
                // or pressing back routes through ToggleExpandedLambda with this state.
                ToggleExpandedLambda(this@AudioFormatSelectField.expanded, 26)
            },
            modifier = Modifier.verticalScroll(rememberScrollState())
                .background(colorResource(R.color.white)),
            content = { with(AudioFormatMenuContent(
                audioFormatText = this@AudioFormatSelectField.audioFormatText,
                audioFormat = this@AudioFormatSelectField.audioFormat,
                expanded = this@AudioFormatSelectField.expanded,
                kind = this@AudioFormatSelectField.kind
            )) { invoke() } }
        )
    }
}
