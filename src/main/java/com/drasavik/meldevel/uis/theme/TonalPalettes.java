package com.drasavik.meldevel.uis.theme;

import androidx.core.graphics.ColorUtils;

import java.util.LinkedHashMap;
import java.util.Map;

public final class TonalPalettes {
    /**
     * Tonal palette of a seed colour (a Compose sRGB colour value): tone 0 to 100 in steps of 10,
     * each the seed's hue and saturation at that lightness, as ARGB. The style and the
     * default-argument mask are not read.
     */
    public static Map<Integer, Integer> toTonalPalettes(long color, Object style, int mask) {
        float[] hsl = new float[3];
        // The top 32 bits of a Compose sRGB colour value hold its ARGB int.
        ColorUtils.colorToHSL((int) (color >>> 32), hsl);
        Map<Integer, Integer> palette = new LinkedHashMap<>();
        // This gives eleven entries keyed 0, 10, ..., 100. Tone 0 is black and tone 100 is white,
        // whatever the seed.
        for (int tone = 0; tone <= 100; tone += 10) {
            palette.put(tone, ColorUtils.HSLToColor(new float[]{hsl[0], hsl[1], tone / 100f}));
        }
        return palette;
    }
}
