package com.drasavik.meldevel.uis.page.settings;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.drasavik.meldevel.uis.page.download.ComposableSingletons$FormatXPageKt$lambda_9$1;

public abstract class ComposableSingletons$SettingsXPageKt {
    /**
     * Static, so every composition reuses one lambda instance.
     */
    public static final ComposableLambdaImpl lambda_1 = ComposableLambdaKt.composableLambdaInstance(-1537688634, ComposableSingletons$FormatXPageKt$lambda_9$1.INSTANCE$8, false);
}
