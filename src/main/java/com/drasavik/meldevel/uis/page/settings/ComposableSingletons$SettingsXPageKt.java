/*
 * Holds one composable lambda that forwards its composer and change flags to a lambda taken from
 * FormatXPageLambda9, adding no content of its own.
 */
package com.drasavik.meldevel.uis.page.settings;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.drasavik.meldevel.uis.page.download.FormatXPageLambda9;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public abstract class ComposableSingletons$SettingsXPageKt {
    public static final ComposableLambda lambda_1 = ComposableLambdaKt.composableLambdaInstance(-1537688634, false,
            (Function2<Composer, Integer, Unit>) (composer, changed) -> {
                FormatXPageLambda9.Companion.getLambda8().invoke(composer, changed);
                return Unit.INSTANCE;
            });
}
