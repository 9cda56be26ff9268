package com.drasavik.meldevel.uis.page.settings.command

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Edit
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.res.stringResource
import com.drasavik.meldevel.uis.page.download.FormatXPageLambda9_11
import com.drasavik.meldevel.uis.page.download.FormatXPageLambda9_12
import com.drasavik.meldevel.uis.page.download.FormatXPageLambda9_13
import com.drasavik.meldevel.uis.page.download.FormatXPageLambda9_14
import com.videosaver.meldevel.xdt.R
import dev.chrisbanes.snapper.SnapIndex1_2
import dev.chrisbanes.snapper.SnapIndex1_3

/**
 * Wraps a composable body so the runtime can track it under a fixed key; the key must stay unique
 * and stable across builds or recomposition will mismatch groups.
 */
internal val CommandTemplateXDialogLambda1 =
    composableLambdaInstance(-1734809574, false, FormatXPageLambda9_11)

internal val CommandTemplateXDialogLambda2 =
    composableLambdaInstance(1269956605, false, SnapIndex1_2)

internal val CommandTemplateXDialogLambda3 =
    composableLambdaInstance(-1589078988, false, SnapIndex1_3)

internal val CommandTemplateXDialogLambda4 =
    composableLambdaInstance(-319151283, false, FormatXPageLambda9_12)

internal val CommandTemplateXDialogLambda5 =
    composableLambdaInstance(1783137092, false, FormatXPageLambda9_13)

/**
 * Label for a row-scoped button such as a confirm action; it reads a string resource, so it must
 * run inside composition.
 */
internal val CommandTemplateXDialogLambda6: @Composable RowScope.() -> Unit = {
    Text(text = stringResource(R.string.abc_action_mode_done))
}

/**
 * Decorative icon: contentDescription is null, so accessibility services skip it.
 */
internal val CommandTemplateXDialogLambda7: @Composable () -> Unit = {
    Icon(imageVector = Icons.Outlined.Edit, contentDescription = null)
}

/**
 * Each wrapper pairs one fixed key with one body; reusing a key for another body would confuse
 * recomposition.
 */
internal val CommandTemplateXDialogLambda8 =
    composableLambdaInstance(-165855280, false, FormatXPageLambda9_14)
