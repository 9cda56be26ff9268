/*
 * Lists the stored command templates and offers the ways to change them. Tapping a row hands its
 * id to onEdit, and the floating button opens CommandTemplateDialog to add one. The top bar's
 * overflow icon opens a drop-down with the clipboard export and import actions. The list shows
 * whatever the DAO's template flow emits.
 */
package com.drasavik.meldevel.uis.page.settings.command

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Add
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.unit.dp
import com.drasavik.meldevel.base.DatabaseUtil
import com.drasavik.meldevel.uis.component.BackButton
import com.drasavik.meldevel.uis.component.PreferenceItem
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.sp
import com.drasavik.meldevel.uis.page.download.FormatXPageLambda9
import com.videosaver.meldevel.xdt.R
import dev.chrisbanes.snapper.SnapperFlingBehaviorDefaultsSnapIndex1

/**
 * Top bar title: the custom command text at 18sp, on one line, ellipsized when too long.
 */
internal val TemplateListXPageLambda1: @Composable () -> Unit = {
    Text(
        text = stringResource(R.string.common_custom_command),
        modifier = Modifier,
        color = colorResource(R.color.color_text),
        fontSize = 18.sp,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1
    )
}

/**
 * Overflow icon; Color.Unspecified keeps the drawable's own colors instead of tinting it.
 */
internal val TemplateListXPageLambda2: @Composable () -> Unit = {
    Icon(
        painter = painterResource(R.drawable.cookies_more),
        contentDescription = stringResource(R.string.common_show_more_actions),
        tint = Color.Unspecified
    )
}

internal val TemplateListXPageLambda3: @Composable () -> Unit = { FormatXPageLambda9.lambda16() }

internal val TemplateListXPageLambda4: @Composable () -> Unit = { FormatXPageLambda9.lambda17() }

internal val TemplateListXPageLambda5: @Composable () -> Unit = { FormatXPageLambda9.lambda18() }

internal val TemplateListXPageLambda6: @Composable () -> Unit = { FormatXPageLambda9.lambda19() }

/**
 * The drop-down's items: export to and import from the clipboard.
 */
internal val TemplateListXPageLambda7: @Composable ColumnScope.() -> Unit =
    { SnapperFlingBehaviorDefaultsSnapIndex1.INSTANCE4.MenuItems() }

/**
 * Route "template": the command templates; a template opens its edit page, the button adds one and
 * the drop-down exports them to or imports them from the clipboard.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TemplateListPage(onNavigateBack: () -> Unit, onEdit: (Int) -> Unit) {
    // remember keeps one flow instance across recompositions, so collection is not restarted;
    // until the first emission the list is empty.
    val templates by remember { DatabaseUtil.db.videoInfoDao().templatesFlow }.collectAsState(emptyList())
    // Drop-down visibility: set by the overflow icon and cleared on dismiss.
    var showMenu by remember { mutableStateOf(false) }
    // Add-dialog visibility. The dialog's confirm and cancel buttons both call its
    // onDismissRequest, so either one clears this flag.
    var showDialog by remember { mutableStateOf(false) }
    Scaffold(
        topBar = {
            TopAppBar(
                title = TemplateListXPageLambda1,
                navigationIcon = { BackButton(onClick = onNavigateBack) },
                actions = {
                    Box {
                        IconButton(onClick = { showMenu = true }, content = TemplateListXPageLambda2)
                        DropdownMenu(expanded = showMenu, onDismissRequest = { showMenu = false }, content = TemplateListXPageLambda7)
                    }
                }
            )
        },
        floatingActionButton = {
            FloatingActionButton(onClick = { showDialog = true }) {
                Icon(imageVector = Icons.Outlined.Add, contentDescription = stringResource(R.string.common_custom_command_template))
            }
        }
    ) { paddingValues ->
        LazyColumn(modifier = Modifier.padding(paddingValues).padding(horizontal = 16.dp)) {
            // No key is given, so rows are tracked by position; each row passes its template's id
            // to onEdit.
            items(templates) { template ->
                PreferenceItem(title = template.name, description = template.template, onClick = { onEdit(template.id) })
            }
        }
    }
    // Called without a template, so the dialog starts empty and saves with id 0.
    if (showDialog) CommandTemplateDialog(onDismissRequest = { showDialog = false })
}
