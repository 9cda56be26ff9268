/*
 * Puts two unrelated behaviours behind one untyped callback, selected by kind. The caller must
 * pair kind with matching argument types, or the casts throw ClassCastException when the callback
 * is invoked. In the list case, action must be the current DarkThemePreference. The rows are
 * emitted in a fixed order as one visually grouped card: the outermost rows get 16dp corners on
 * their outer edge, and every inner edge is 4dp.
 */
package com.drasavik.meldevel.uis.component

import android.os.Build

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

import com.drasavik.meldevel.uis.page.settings.display.DarkThemePreferencesItem
import com.drasavik.meldevel.uis.page.settings.display.DarkThemePreferencesToggle
import com.drasavik.meldevel.utils.DarkThemePreference
import dev.chrisbanes.snapper.SnapperFlingBehaviorDefaultsSnapIndex1

// kind 0: background tap handler (receiver is the tap offset);
// otherwise: dark theme list content (receiver is the LazyListScope)
data class SealDialogAction(
    val kind: Int,
    val action: Any,
    val isToggled: Boolean,
) : ((Any)->Unit){

    /**
     * In kind 0 the receiver is never read; only the stored action and isToggled decide the
     * result.
     */
    override fun invoke(receiver: Any) {
        when(kind){
            0->{
                // When isToggled is false, the tap is swallowed with no effect.
                if(isToggled) {
                    (action as ()->Unit)()
                }
            }

            else->{
                with(receiver as LazyListScope){
                    // The follow-system option is listed only on Android 10 (API 29, Q) and above.
                    // On older versions it is left out, and the ON row becomes the top of the
                    // card.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        item {
                            DarkThemePreferencesItem(
                                darkThemePreference = action as DarkThemePreference,
                                radius = RoundedCornerShape(
                                    topStart = 16.dp,
                                    topEnd = 16.dp,
                                    bottomStart = 4.dp,
                                    bottomEnd = 4.dp
                                ),
                                value = DarkThemePreference.Companion.FOLLOW_SYSTEM,
                            )
                        }
                    }
                    // Every option row receives the same current preference from action, paired
                    // with its own fixed value.
                    item {
                        DarkThemePreferencesItem(
                            darkThemePreference = action as DarkThemePreference,
                            radius = RoundedCornerShape(
                                topStart = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) 4.dp else 16.dp,
                                topEnd = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) 4.dp else 16.dp,
                                bottomStart = 4.dp,
                                bottomEnd = 4.dp
                            ),
                            value = DarkThemePreference.ON,
                        )
                    }
                    // OFF is always a middle row, so all four of its corners are 4dp.
                    item {
                        DarkThemePreferencesItem(
                            darkThemePreference = action as DarkThemePreference,
                            radius = RoundedCornerShape(
                                topStart = 4.dp,
                                topEnd = 4.dp,
                                bottomStart = 4.dp,
                                bottomEnd = 4.dp
                            ),
                            value = DarkThemePreference.OFF,
                        )
                    }
                    // A fixed content row sits between the OFF option and the toggle: the subtitle
                    // above the high-contrast switch.
                    item { SnapperFlingBehaviorDefaultsSnapIndex1.INSTANCE8.Content(this) }
                    // The toggle closes the card with 16dp bottom corners. It displays isToggled,
                    // the same flag that gates the tap action in kind 0.
                    item {
                        DarkThemePreferencesToggle(
                            isToggled,
                            radius = RoundedCornerShape(
                                topStart = 4.dp,
                                topEnd = 4.dp,
                                bottomStart = 16.dp,
                                bottomEnd = 16.dp
                            ),
                        )
                    }
                }

            }
        }

    }

}
