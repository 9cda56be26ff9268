package coil.request;

import androidx.core.graphics.ColorUtils;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.drasavik.meldevel.utils.AdUtils;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * App helpers that R8 merged under this name.
 */
public final class Tags$Companion implements MaxAdListener {
    // The interstitial this listens to: 1 the download-click ad, 2 the play-return ad.
    public final int classId;

    public Tags$Companion(int classId) {
        this.classId = classId;
    }

    /**
     * The download-click ad shows as soon as it loads, unless another full-screen ad is showing;
     * the play-return ad waits for AdUtils.showInterstitialAdPlayReturn.
     */
    @Override
    public void onAdLoaded(MaxAd ad) {
        if (classId == 1 && !AdUtils.isShowOpenAd && !AdUtils.isShowInterstitialAdPlayReturn
                && AdUtils.interstitialAdDownloadClick != null && AdUtils.interstitialAdDownloadClick.isReady()) {
            AdUtils.interstitialAdDownloadClick.showAd();
        }
    }

    @Override
    public void onAdDisplayed(MaxAd ad) {
        setShowing(true);
    }

    @Override
    public void onAdHidden(MaxAd ad) {
        setShowing(false);
    }

    @Override
    public void onAdClicked(MaxAd ad) {
    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {
        setShowing(false);
    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
        setShowing(false);
    }

    private void setShowing(boolean showing) {
        if (classId == 1) {
            AdUtils.isShowInterstitialAdDownloadClick = showing;
        } else {
            AdUtils.isShowInterstitialAdPlayReturn = showing;
        }
    }
    /**
     * Tonal palette of a seed colour (a Compose sRGB colour value): tone 0 to 100 in steps of 10,
     * each the seed's hue and saturation at that lightness, as ARGB.
     */
    public static Map<Integer, Integer> toTonalPalettes_ek8zF_U$default(long color, Object style, int mask) {
        float[] hsl = new float[3];
        ColorUtils.colorToHSL((int) (color >>> 32), hsl);
        Map<Integer, Integer> palette = new LinkedHashMap<>();
        for (int tone = 0; tone <= 100; tone += 10) {
            palette.put(tone, ColorUtils.HSLToColor(new float[]{hsl[0], hsl[1], tone / 100f}));
        }
        return palette;
    }
}
