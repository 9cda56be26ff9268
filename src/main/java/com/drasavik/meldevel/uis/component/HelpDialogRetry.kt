/*
 * Composable block chosen by kind: 0 shows HelpDialog, 1 shows CrashReportPage, and any other
 * value shows DismissButton. All three receive the same text and onDismiss.
 */
package com.drasavik.meldevel.uis.component

import androidx.compose.runtime.Composable

import com.drasavik.meldevel.CrashReportPage

data class HelpDialogRetry(
    val text: String,
    val onDismiss: () -> Unit,
    val kind: Int
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
       when(kind){
           0->{
                HelpDialog(text,onDismiss)
           }

           1->{
               CrashReportPage(text,onDismiss)
           }
           else->{
               DismissButton(text,onDismiss)
           }
       }
    }
}
