package com.drasavik.meldevel.uis.component;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.WindowInsetsHolder;
import androidx.compose.foundation.layout.WindowInsetsKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.ui.Modifier;

import com.drasavik.meldevel.uis.common.CompositionLocalsXKt$SettingsProvider$2;

import java.util.WeakHashMap;

public abstract class CommonComponentsXKt {
    /**
     * Bit 0 of i2 marks the modifier as defaulted. Bits 1–3 of i carry its change state, where 4
     * means changed and 2 means same.
     */
    public static final void NavigationBarSpacer(Modifier modifier, Composer composer, int i, int i2) {
        int i3;
        ComposerImpl composerImpl;
        ComposerImpl composerImpl2 = composer.startRestartGroup(1412352601);
        int i4 = i2 & 1;
        if (i4 != 0) {
            i3 = i | 6;
        } else if ((i & 14) == 0) {
            // Here the caller gave no stability info, so compare against the last call.
            i3 = (composerImpl2.changed(modifier) ? 4 : 2) | i;
        } else {
            i3 = i;
        }
        // Skip only when the modifier is unchanged and the composer allows skipping.
        if ((i3 & 11) == 2 && composerImpl2.getSkipping()) {
            composerImpl2.skipToGroupEnd();
            composerImpl = composerImpl2;
        } else {
            if (i4 != 0) {
                modifier = Modifier.Companion.$$INSTANCE;
            }
            // Must stay paired with end(false) below, or the group structure breaks.
            composerImpl2.startReplaceableGroup(1596175702);
            WeakHashMap weakHashMap = WindowInsetsHolder.viewMap;
            WindowInsetsHolder holder = WindowInsetsHolder.Companion.current(composerImpl2);
            composerImpl2.end(false);
            float calculateBottomPadding_D9Ej5fM = WindowInsetsKt.asPaddingValues(holder.navigationBars, composerImpl2).calculateBottomPadding_D9Ej5fM();
            // Small insets (e.g. gesture navigation) get no spacer
            if (!(calculateBottomPadding_D9Ej5fM > 30.0f)) {
                // The negated test also zeroes NaN, so 30.0 or NaN gives no spacer and 48.0 gives
                // a 48 dp spacer.
                calculateBottomPadding_D9Ej5fM = 0.0f;
            }
            composerImpl = composerImpl2;
            SpacerKt.Spacer(SizeKt.height_3ABfNKs(modifier, calculateBottomPadding_D9Ej5fM), composerImpl);
        }
        // The restart block re-runs this with the same modifier and flags.
        RecomposeScopeImpl endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new CompositionLocalsXKt$SettingsProvider$2(i, i2, 1, modifier);
        }
    }
}
