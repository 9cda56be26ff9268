package com.drasavik.meldevel.uis.component

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.drasavik.meldevel.uis.theme.applyOpacity
import com.videosaver.meldevel.xdt.R

/**
 * Corners are rounded by 8dp only at the ends of a group: the top of the first row and the bottom
 * of the last. Middle rows stay square, so stacked rows join seamlessly.
 */
private fun preferenceShape(showTopShape: Boolean, showBottomShape: Boolean) = RoundedCornerShape(
    topStart = if (showTopShape) 8.dp else 0.dp,
    topEnd = if (showTopShape) 8.dp else 0.dp,
    bottomStart = if (showBottomShape) 8.dp else 0.dp,
    bottomEnd = if (showBottomShape) 8.dp else 0.dp
)

/**
 * When disabled, the text is dimmed through applyOpacity rather than by changing colour. By
 * default it shows two lines, then an ellipsis.
 */
@Composable
fun PreferenceItemTitle(
    modifier: Modifier = Modifier,
    text: String,
    maxLines: Int = 2,
    style: TextStyle = MaterialTheme.typography.titleMedium.copy(fontSize = 17.sp),
    enabled: Boolean,
    color: Color = colorResource(R.color.color_text),
    overflow: TextOverflow = TextOverflow.Ellipsis,
) {
    Text(
        modifier = modifier,
        text = text,
        maxLines = maxLines,
        style = style,
        color = color.applyOpacity(enabled),
        overflow = overflow
    )
}

/**
 * Lines are unlimited by default. The 2dp top padding is applied after the caller's modifier, so
 * it sits inside it.
 */
@Composable
fun PreferenceItemDescription(
    modifier: Modifier = Modifier,
    text: String,
    maxLines: Int = Int.MAX_VALUE,
    style: TextStyle = MaterialTheme.typography.bodyMedium.copy(fontSize = 14.sp),
    enabled: Boolean,
    color: Color = colorResource(R.color.color_text_subtitle),
    overflow: TextOverflow = TextOverflow.Ellipsis,
) {
    Text(
        modifier = modifier.padding(top = 2.dp),
        text = text,
        maxLines = maxLines,
        style = style,
        color = color.applyOpacity(enabled),
        overflow = overflow
    )
}

/**
 * One clickable preference row; the icon is a Painter, an ImageVector, an Int (loading) or null.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun PreferenceItem(
    title: String,
    description: String? = null,
    icon: Any? = null,
    enabled: Boolean = true,
    showTopShape: Boolean = false,
    showDivider: Boolean = false,
    showBottomShape: Boolean = false,
    onLongClickLabel: String? = null,
    onLongClick: (() -> Unit)? = null,
    onClickLabel: String? = null,
    onClick: (() -> Unit)? = null,
) {
    // Wrapping onClick means a null callback still leaves the row clickable, with a ripple and no
    // action. Only enabled turns the row off.
    Surface(
        modifier = Modifier.combinedClickable(
            enabled = enabled,
            onClickLabel = onClickLabel,
            onLongClickLabel = onLongClickLabel,
            onLongClick = onLongClick,
            onClick = { onClick?.invoke() }
        ),
        shape = preferenceShape(showTopShape, showBottomShape),
        color = colorResource(R.color.white)
    ) {
        // The trailing () invokes the result of PreferenceItemBody in this composition.
        PreferenceItemBody(showDivider, icon, enabled, title, description)()
    }
}

/**
 * In this variant the top corners are always square. Only showBottomShape rounds the row.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun PreferenceItemVariant2(
    modifier: Modifier = Modifier,
    title: String,
    description: String? = null,
    icon: Int = 0,
    enabled: Boolean = true,
    showDivider: Boolean = false,
    showBottomShape: Boolean = false,
    onLongClickLabel: String? = null,
    onLongClick: () -> Unit = PreferenceItemVariant2Empty1,
    onClickLabel: String? = null,
    onClick: () -> Unit = PreferenceItemVariant2Empty2,
) {
    // The caller's modifier is not applied to the Surface. It is handed to the content instead.
    Surface(
        modifier = Modifier.combinedClickable(
            enabled = enabled,
            onClickLabel = onClickLabel,
            onLongClickLabel = onLongClickLabel,
            onLongClick = onLongClick,
            onClick = onClick
        ),
        shape = preferenceShape(false, showBottomShape),
        color = colorResource(R.color.white)
    ) {
        PreferenceItemVariant2Content(modifier, showDivider, icon, title, description)()
    }
}

/**
 * A preference row with a switch; a tap anywhere on the row calls onClick, which must flip the
 * caller's state so that isChecked comes back changed.
 */
@Composable
fun PreferenceSwitch(
    title: String,
    description: String? = null,
    icon: ImageVector? = null,
    enabled: Boolean = true,
    isChecked: Boolean,
    showTopShape: Boolean = false,
    showBottomShape: Boolean = false,
    showDivider: Boolean = false,
    checkedIcon: ImageVector? = null,
    onClick: () -> Unit,
) {
    // A supplied checkedIcon always wins, and it is shown even when the switch is unchecked.
    // Otherwise the drawable thumb appears only when checked, and an unchecked switch gets no
    // thumb icon.
    val thumbContent: (@Composable () -> Unit)? = when {
        checkedIcon != null -> { { PreferenceSwitchThumbContent1(checkedIcon).Invoke() } }
        isChecked -> { { PreferenceSwitchThumbContent2(enabled).Invoke() } }
        else -> null
    }
    // Making the whole row toggleable turns it into a single switch for accessibility. The new
    // value is discarded, and onClick alone must flip the state.
    Surface(
        modifier = Modifier.toggleable(
            value = isChecked,
            enabled = enabled,
            onValueChange = { onClick() }
        ),
        shape = preferenceShape(showTopShape, showBottomShape),
        color = colorResource(R.color.white)
    ) {
        Column {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 20.dp, top = 16.dp, bottom = 16.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                if (icon != null) {
                    // Both offsets add up: 20dp of row padding plus 8dp puts the icon at 28dp, and
                    // the text starts 40dp after that, at 68dp.
                    Icon(
                        imageVector = icon, contentDescription = null,
                        modifier = Modifier
                            .padding(start = 8.dp, end = 16.dp)
                            .size(24.dp),
                        tint = MaterialTheme.colorScheme.onSurfaceVariant.applyOpacity(enabled)
                    )
                }
                // weight(1f) gives the text all leftover width, so the Switch keeps its own size
                // at the end of the row.
                Column(modifier = Modifier.weight(1f)) {
                    PreferenceItemTitle(text = title, enabled = enabled)
                    if (!description.isNullOrEmpty()) {
                        PreferenceItemDescription(text = description, enabled = enabled)
                    }
                }
                // A null onCheckedChange makes the Switch display-only. Taps then go to the row's
                // toggleable instead of being handled twice.
                Switch(
                    checked = isChecked,
                    onCheckedChange = null,
                    modifier = Modifier.padding(start = 20.dp, end = 20.dp),
                    thumbContent = thumbContent,
                    enabled = enabled,
                    colors = SwitchDefaults.colors(
                        checkedThumbColor = colorResource(R.color.white),
                        checkedTrackColor = colorResource(R.color.color_3370ff),
                        checkedBorderColor = colorResource(R.color.color_3370ff),
                        uncheckedThumbColor = colorResource(R.color.white),
                        uncheckedTrackColor = colorResource(R.color.color_d2d4d6),
                        uncheckedBorderColor = colorResource(R.color.color_d2d4d6)
                    )
                )
            }
            // The 20dp horizontal inset matches the row's start padding.
            if (showDivider) {
                Divider(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 20.dp),
                    color = colorResource(R.color.color_e6e6e6)
                )
            }
        }
    }
}

/**
 * A preference row whose text part and switch act apart: a tap on the row calls onClick, the
 * switch calls onChecked.
 */
@Composable
fun PreferenceSwitchWithDivider(
    title: String,
    description: String? = null,
    icon: ImageVector? = null,
    enabled: Boolean = true,
    isSwitchEnabled: Boolean = true,
    isChecked: Boolean = true,
    checkedIcon: ImageVector? = null,
    showTopShape: Boolean = false,
    showBottomShape: Boolean = false,
    showDivider: Boolean = false,
    onClick: () -> Unit = PreferenceSwitchWithDividerNoOp1,
    onChecked: () -> Unit = PreferenceSwitchWithDividerNoOp2,
) {
    // This follows the same thumb rule as PreferenceSwitch, but the drawable greys out with
    // isSwitchEnabled rather than with enabled.
    val thumbContent: (@Composable () -> Unit)? = when {
        checkedIcon != null -> { { PreferenceSwitchThumbContent1(checkedIcon).Invoke() } }
        isChecked -> { { PreferenceSwitchWithDividerThumbContent1(isSwitchEnabled).Invoke() } }
        else -> null
    }
    // The Switch consumes its own taps, so only taps elsewhere on the row reach onClick.
    Surface(
        modifier = Modifier.clickable(enabled = enabled, onClick = onClick),
        shape = preferenceShape(showTopShape, showBottomShape),
        color = colorResource(R.color.white)
    ) {
        // The arguments are positional and must follow the constructor's parameter order. Several
        // neighbouring ones share a type, so a swap would still compile.
        PreferenceSwitchWithDividerContent(
            showDivider, icon, title, isChecked, onChecked, thumbContent, isSwitchEnabled, enabled,
            description
        ).Invoke()
    }
}

/**
 * The heading above a group of preferences.
 */
@Composable
fun PreferenceSubtitle(
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues = PaddingValues(start = 20.dp, top = 24.dp, end = 20.dp, bottom = 8.dp),
    text: String,
    color: Color = colorResource(R.color.color_text_subtitle),
) {
    // Padding is applied after fillMaxWidth, so the text is inset within the full width.
    Text(
        text = text,
        modifier = modifier
            .fillMaxWidth()
            .padding(contentPadding),
        color = color,
        style = MaterialTheme.typography.labelLarge.copy(fontSize = 14.sp)
    )
}

/**
 * A note under or above a group of preferences: an info icon and the text.
 */
@Composable
fun PreferenceInfo(
    modifier: Modifier = Modifier,
    text: String,
    icon: ImageVector = Icons.Outlined.Info,
    applyPaddings: Boolean = true,
) {
    // When applyPaddings is false, all padding is dropped, for callers that pad the note
    // themselves.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(if (applyPaddings) PaddingValues(horizontal = 20.dp, vertical = 16.dp) else PaddingValues())
    ) {
        Icon(
            imageVector = icon,
            contentDescription = null,
            modifier = Modifier.size(20.dp),
            tint = colorResource(R.color.color_text_subtitle)
        )
        Text(
            text = text,
            modifier = Modifier.padding(top = 12.dp),
            color = colorResource(R.color.color_text_subtitle),
            style = MaterialTheme.typography.bodyMedium
        )
    }
}

/**
 * The field is non-null, so a null checkedIcon has to be handled before this is built.
 */
private class PreferenceSwitchThumbContent1(private val checkedIcon:ImageVector):ComposableFun {
    @Composable
    override fun Invoke() {
        // The icon is decorative, with no description, and is sized to fit the switch thumb.
        Icon(
            imageVector = checkedIcon,
            contentDescription = null,
            modifier = Modifier.size(SwitchDefaults.IconSize)
        )
    }
}

/**
 * When enabled is false, the grey drawable replaces the normal one.
 */
private class PreferenceSwitchThumbContent2(private val enabled: Boolean) : ComposableFun {
    @Composable
    override fun Invoke() {
        // Color.Unspecified skips tinting, so the drawable keeps its own colours instead of the
        // current content colour.
        Icon(
            painter = painterResource(id = when(enabled) {
                true -> R.drawable.switch_open
                else -> R.drawable.switch_open_grey
            }), contentDescription = null,
            modifier = Modifier
                .size(SwitchDefaults.IconSize),
            tint = Color.Unspecified
        )
    }
}

/**
 * enabled dims only the icon, title and description. isSwitchEnabled separately controls whether
 * the Switch accepts input, so either one can be off while the other is on.
 */
private class PreferenceSwitchWithDividerContent(
    private val showDivider:Boolean,
    private val icon:ImageVector?,
    private val title:String,
    private val isChecked:Boolean,
    private val onChecked:()->Unit,
    private val thumbContent: (@Composable () -> Unit)?,
    private val isSwitchEnabled:Boolean,
    private val enabled:Boolean,
    private val description:String?
):ComposableFun {
    @Composable
    override fun Invoke() {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // IntrinsicSize.Min sizes the row to its tallest child. The row has no end padding
            // because the Switch adds its own 20dp on the right.
            Row(
                modifier = Modifier
                    .fillMaxWidth(fraction = 1f)
                    .padding(
                        start = 20.dp, top = 16.dp,
                        bottom = 16.dp
                    )
                    .height(intrinsicSize = IntrinsicSize.Min),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Without an icon, the title starts at the row's 20dp inset. With one, the offsets
                // are 20 + 8 = 28dp to the icon, then 24 + 16 = 40dp more, so the text starts at
                // 68dp.
                if (icon!=null) {
                    Icon(imageVector = icon, contentDescription = null,
                        modifier = Modifier
                            .padding(start = 8.dp, end = 16.dp)
                            .size(24.dp),
                        tint = MaterialTheme.colorScheme.onSurfaceVariant.applyOpacity(
                            enabled = enabled
                        )
                    )
                }
                // weight(1f) gives all leftover width to the text, so the Switch keeps its size at
                // the end of the row.
                Column(
                    modifier = Modifier.weight(1f),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    PreferenceItemTitle(text = title, enabled = enabled)
                    // Both null and empty descriptions are skipped. Because the field is a private
                    // val, it smart-casts to String inside the block.
                    if (!description.isNullOrEmpty()) {
                        PreferenceItemDescription(text = description, enabled = enabled)
                    }
                }
                // The new checked value is discarded. onChecked must flip the caller's state, and
                // isChecked must come back changed, or the switch stays put. The title doubles as
                // the accessibility label.
                Switch(checked = isChecked, onCheckedChange = { onChecked() }, modifier = Modifier
                    .padding(start = 20.dp, end = 20.dp)
                    .semantics { contentDescription = title }, thumbContent = thumbContent, enabled = isSwitchEnabled, colors = SwitchDefaults.colors(
                    checkedThumbColor = colorResource(R.color.white), checkedTrackColor = colorResource(
                        R.color.color_3370ff), checkedBorderColor = colorResource(R.color.color_3370ff),
                    checkedIconColor = Color.Transparent, uncheckedThumbColor = colorResource(R.color.white), uncheckedTrackColor = colorResource(R.color.color_d2d4d6), uncheckedBorderColor = colorResource(R.color.color_d2d4d6), uncheckedIconColor = colorResource(R.color.white), disabledCheckedThumbColor = colorResource(R.color.color_d2d4d6), disabledCheckedTrackColor = colorResource(R.color.color_d2d4d6), disabledCheckedBorderColor = colorResource(R.color.color_cccccc), disabledCheckedIconColor = colorResource(R.color.white), disabledUncheckedThumbColor = colorResource(R.color.color_ebedf0))
                )
            }
            // The 20dp horizontal inset matches the row's start padding.
            if (showDivider) {
                Divider(modifier = Modifier
                    .fillMaxWidth(fraction = 1f)
                    .padding(horizontal = 20.dp), color = colorResource(R.color.color_e6e6e6))
            }
        }
    }
}

/**
 * When enabled is false, the grey drawable is shown. Color.Unspecified keeps the drawable's own
 * colours rather than tinting it.
 */
private class PreferenceSwitchWithDividerThumbContent1(private val enabled: Boolean) : ComposableFun {
    @Composable
    override fun Invoke() {
        Icon(
            painter = painterResource(id = when(enabled) {
                true -> R.drawable.switch_open
                else -> R.drawable.switch_open_grey
            }), contentDescription = null,
            modifier = Modifier
                .size(SwitchDefaults.IconSize),
            tint = Color.Unspecified
        )
    }
}

/**
 * A shared callback that does nothing. Every use refers to this one object.
 */
private data object PreferenceSwitchWithDividerNoOp1:()->Unit {
    /**
     * This default is separate from the onChecked default, so each parameter has its own object.
     */
    override fun invoke() {}
}

/**
 * A shared callback that does nothing. Every use refers to this one object.
 */
private data object PreferenceSwitchWithDividerNoOp2 :()->Unit {
    override fun invoke() {}
}
