/*
 * Renders the free-text part of the feedback form and two helpers that read the problem list. On
 * each edit InputFeedBack cuts the new text to 100 characters, stores it with
 * FeedBackModel.refreshText and then calls refresh. The field keeps no text of its own and always
 * shows url, so typed text appears only once the caller passes the updated text back in.
 * getCheckProblems joins the titles of the selected items, and isEnable tells whether the current
 * text and selection count as enough input.
 */
package com.drasavik.meldevel.uis.page.feedback

import androidx.compose.foundation.border
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel

import com.drasavik.meldevel.App
import com.drasavik.meldevel.uis.page.feedback.model.FeedbackInfo
import com.videosaver.meldevel.xdt.R

@Composable
fun InputFeedBack(url: String, model: FeedBackModel = viewModel(), list: List<FeedbackInfo>, refresh: () -> Unit) {
    // Truncating here as well as in onValueChange keeps the shown text and the counter within the
    // limit even when the caller passes a longer string. For example, 130 characters display as
    // the first 100 with "100/100".
    var msg = url
    if(msg.length > 100){
        msg = msg.substring(0, 100)
    }
    Box(
        Modifier
            .padding(
                horizontal =
                    16.dp), 
        contentAlignment =
            Alignment.TopStart
    ) { 
        OutlinedTextField(msg,
            { 
                    it ->
                var str = it
                // A paste of 150 characters is cut to its first 100 before it is stored, so the
                // model never holds more than the limit.
                if(str.length > 100){
                    str = str.substring(0, 100)
                }
                // The text is stored before refresh runs, so whatever refresh triggers already
                // sees the new value.
                model.refreshText(str)
                refresh()
            },
            Modifier.fillMaxWidth()
                .height((150).dp)
                .padding(
                top = 16.dp)
                .border(
                BorderStroke(0.5.dp, colorResource((R.color.color_text))),
                RoundedCornerShape(8.dp)
            ),
            textStyle = TextStyle(color = colorResource((R.color.color_text)), fontSize = 16.sp, lineHeight = 16.sp),
            placeholder = feedbackInputPlaceholder, 
            trailingIcon = feedbackInputTrailing, 
            keyboardOptions = KeyboardOptions(
                imeAction =
                    ImeAction.Done),
            colors = OutlinedTextFieldDefaults.colors(
                unfocusedBorderColor = colorResource((R.color.transparency)),
                focusedBorderColor = colorResource((R.color.transparency)),
                errorBorderColor = colorResource((R.color.transparency)),
                focusedPlaceholderColor = colorResource((R.color.color_text_unclickable)),
                unfocusedPlaceholderColor = colorResource((R.color.color_text_unclickable)),
                errorPlaceholderColor = colorResource((R.color.color_text_unclickable))
            )
        )
            // The counter is overlaid at the Box's bottom end and counts msg, the truncated text
            // that is actually displayed.
            Text("${msg.length}/100", Modifier.align(
        Alignment.BottomEnd).padding(
        end = 11.dp, bottom = 9.dp),
        color = colorResource((R.color.color_text_subtitle)),
        fontSize = 13.sp, lineHeight = 13.sp)
    }
}

/**
 * Appends each selected title followed by a comma, keeping list order. Selected "A" and "C" give
 * "A,C," with a trailing comma, and no selection gives an empty string.
 */
fun getCheckProblems(list: List<FeedbackInfo>): String{
    val builder = StringBuilder()
    for (item in list) {
        val title = item.title
        val isSelected = item.isSelected
        if(isSelected){
            builder.append(title).append(",")
        }
    }
    return builder.toString()
}

/**
 * Returns true at the first selected item that qualifies. For example, if only the feedback_six
 * item is selected, empty text gives false and "hi" gives true.
 */
fun isEnable(text: String, list: List<FeedbackInfo>): Boolean{
    // The match uses string equality with the current localized resource, so item titles must come
    // from that same resource for the special case to apply.
    val sixTitle = App.context.getString(R.string.feedback_six)
    for (item in list) {
        val title = item.title
        val isSelected = item.isSelected
        if(!isSelected){
            continue
        }
        // This option only counts once some text has been entered
        if(title == sixTitle){
            if(text.isEmpty()){
                continue
            }
        }
        return true
    }
    // Reached for an empty list, when nothing is selected, or when the only selection is the
    // feedback_six item with empty text.
    return false
}
