/*
 * Shows a dialog for adding or editing one command template, and defines slot composables that
 * this dialog and the template edit page use. The label and command live in local state. Confirm
 * writes a CommandTemplate through the DAO on a background scope and closes the dialog at once;
 * cancel or an outside tap just closes it.
 */
package com.drasavik.meldevel.uis.page.settings.command

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.TextButton
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import com.drasavik.meldevel.base.CommandTemplate
import com.drasavik.meldevel.base.DatabaseUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Edit
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.drasavik.meldevel.uis.page.download.FormatXPageLambda9
import com.videosaver.meldevel.xdt.R
import dev.chrisbanes.snapper.SnapperFlingBehaviorDefaultsSnapIndex1

internal val CommandTemplateXDialogLambda1: @Composable () -> Unit = { FormatXPageLambda9.lambda11() }

/**
 * Content of the dismiss button, drawn in the button's RowScope.
 */
internal val CommandTemplateXDialogLambda2: @Composable RowScope.() -> Unit =
    { SnapperFlingBehaviorDefaultsSnapIndex1.INSTANCE2.Content(this) }

/**
 * Content of the confirm button, drawn in the button's RowScope.
 */
internal val CommandTemplateXDialogLambda3: @Composable RowScope.() -> Unit =
    { SnapperFlingBehaviorDefaultsSnapIndex1.INSTANCE3.Content(this) }

/**
 * Label of the name field, here and on the edit page.
 */
internal val CommandTemplateXDialogLambda4: @Composable () -> Unit = { FormatXPageLambda9.lambda12() }

/**
 * Used both as the dialog title and as the command field's label.
 */
internal val CommandTemplateXDialogLambda5: @Composable () -> Unit = { FormatXPageLambda9.lambda13() }

internal val CommandTemplateXDialogLambda6: @Composable RowScope.() -> Unit = {
    Text(text = stringResource(R.string.abc_action_mode_done))
}

/**
 * Dialog icon with a null contentDescription, so accessibility services skip it and the title
 * describes the dialog.
 */
internal val CommandTemplateXDialogLambda7: @Composable () -> Unit = {
    Icon(imageVector = Icons.Outlined.Edit, contentDescription = null)
}

internal val CommandTemplateXDialogLambda8: @Composable () -> Unit = { FormatXPageLambda9.lambda14() }

/**
 * Adds a command template ([template] null) or edits [template]: its label and its command. Confirm
 * stores it and closes the dialog.
 */
@Composable
fun CommandTemplateDialog(template: CommandTemplate? = null, onDismissRequest: () -> Unit) {
    // Seeded once from template: remember has no key, so passing a different template while the
    // dialog stays shown does not reset the fields. A null template gives empty strings.
    var name by remember { mutableStateOf(template?.name ?: "") }
    var command by remember { mutableStateOf(template?.template ?: "") }
    // Confirm reuses the edited template's id, or 0 for a new one. It launches the insert in a
    // fresh IO scope not tied to this composition and then calls onDismissRequest without waiting,
    // so the dialog closes before the write finishes.
    AlertDialog(
        onDismissRequest = onDismissRequest,
        icon = CommandTemplateXDialogLambda7,
        title = CommandTemplateXDialogLambda5,
        text = {
            Column {
                OutlinedTextField(value = name, onValueChange = { name = it }, label = CommandTemplateXDialogLambda4)
                OutlinedTextField(value = command, onValueChange = { command = it }, label = CommandTemplateXDialogLambda5)
            }
        },
        confirmButton = {
            TextButton(onClick = {
                val saved = CommandTemplate(template?.id ?: 0, name, command)
                CoroutineScope(Dispatchers.IO).launch { DatabaseUtil.db.videoInfoDao().insertTemplate(saved) }
                onDismissRequest()
            }, content = CommandTemplateXDialogLambda3)
        },
        dismissButton = { TextButton(onClick = onDismissRequest, content = CommandTemplateXDialogLambda2) }
    )
}
