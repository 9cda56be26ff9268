/*
 * Full-screen editor for one command template chosen by its route id. It starts with empty fields
 * and loads the stored template on Dispatchers.IO when the id is set or changes. On done it writes
 * the fields back under the same id in a fire-and-forget background coroutine, then navigates
 * back.
 */
package com.drasavik.meldevel.uis.page.settings.command

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.drasavik.meldevel.base.CommandTemplate
import com.drasavik.meldevel.base.DatabaseUtil
import com.drasavik.meldevel.uis.component.BackButton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.drasavik.meldevel.uis.page.download.FormatXPageLambda9
import com.videosaver.meldevel.xdt.R

/**
 * Content of the done button: the done string in the button's RowScope.
 */
internal val TemplateEditXPageLambda1: @Composable RowScope.() -> Unit = {
    Text(text = stringResource(R.string.abc_action_mode_done))
}

internal val TemplateEditXPageLambda2: @Composable () -> Unit = { FormatXPageLambda9.lambda15() }

/**
 * Route "template_edit/{id}": edits the label and command of template [id] (0: a new one); done
 * stores it and goes back.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TemplateEditPage(id: Int, onNavigateBack: () -> Unit) {
    // Starts empty and is filled by the effect below once the lookup returns.
    var name by remember { mutableStateOf("") }
    var command by remember { mutableStateOf("") }
    // Keyed on id, so it reruns and overwrites both fields when id changes. Anything typed before
    // the lookup returns is overwritten too. A null result, such as id 0 with no stored row,
    // leaves the fields empty.
    LaunchedEffect(id) {
        withContext(Dispatchers.IO) { DatabaseUtil.db.videoInfoDao().getTemplateById(id) }?.let {
            name = it.name
            command = it.template
        }
    }
    Scaffold(topBar = {
        TopAppBar(title = TemplateEditXPageLambda2, navigationIcon = { BackButton(onClick = onNavigateBack) })
    }) { paddingValues ->
        Column(modifier = Modifier.padding(paddingValues).padding(horizontal = 16.dp)) {
            // Shares the dialog's label composables, so both screens label the fields the same
            // way.
            OutlinedTextField(value = name, onValueChange = { name = it }, label = CommandTemplateXDialogLambda4)
            OutlinedTextField(value = command, onValueChange = { command = it }, label = CommandTemplateXDialogLambda5)
            // Saves under the route id (0 for a new template). The insert runs in its own scope,
            // so navigating back does not cancel it, and it may finish after the page is gone.
            Button(onClick = {
                val saved = CommandTemplate(id, name, command)
                CoroutineScope(Dispatchers.IO).launch { DatabaseUtil.db.videoInfoDao().insertTemplate(saved) }
                onNavigateBack()
            }, content = TemplateEditXPageLambda1)
        }
    }
}
