package com.drasavik.meldevel.uis.page.settings.command

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.res.stringResource
import com.drasavik.meldevel.uis.page.download.FormatXPageLambda9_15
import com.videosaver.meldevel.xdt.R

/**
 * Row-scoped label for the confirm button, reusing the same string resource as the dialog.
 */
internal val TemplateEditXPageLambda1: @Composable RowScope.() -> Unit = {
    Text(text = stringResource(R.string.abc_action_mode_done))
}

/**
 * The key is fixed so this body keeps its identity in composition between recompositions.
 */
internal val TemplateEditXPageLambda2 =
    composableLambdaInstance(828109114, false, FormatXPageLambda9_15)
