package com.drasavik.meldevel.uis.page.settings.command

import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.sp
import com.drasavik.meldevel.uis.page.download.FormatXPageLambda9_16
import com.drasavik.meldevel.uis.page.download.FormatXPageLambda9_17
import com.drasavik.meldevel.uis.page.download.FormatXPageLambda9_18
import com.drasavik.meldevel.uis.page.download.FormatXPageLambda9_19
import com.videosaver.meldevel.xdt.R
import dev.chrisbanes.snapper.SnapIndex1_4

/**
 * Title is held to a single line and ellipsized, so long translations never wrap or push the
 * toolbar actions.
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
 * Color.Unspecified keeps the drawable's own colors instead of tinting it with the content color.
 */
internal val TemplateListXPageLambda2: @Composable () -> Unit = {
    Icon(
        painter = painterResource(R.drawable.cookies_more),
        contentDescription = stringResource(R.string.common_show_more_actions),
        tint = Color.Unspecified
    )
}

/**
 * Each key here is a distinct fixed integer; tracked bodies rely on it to keep state across
 * recompositions.
 */
internal val TemplateListXPageLambda3 =
    composableLambdaInstance(190355733, false, FormatXPageLambda9_16)

internal val TemplateListXPageLambda4 =
    composableLambdaInstance(388209534, false, FormatXPageLambda9_17)

internal val TemplateListXPageLambda5 =
    composableLambdaInstance(-1125054535, false, FormatXPageLambda9_18)

internal val TemplateListXPageLambda6 =
    composableLambdaInstance(1473147760, false, FormatXPageLambda9_19)

/**
 * Pairs a key with a body defined in another package, so changing that body changes this page.
 */
internal val TemplateListXPageLambda7 =
    composableLambdaInstance(-1099728919, false, SnapIndex1_4)
