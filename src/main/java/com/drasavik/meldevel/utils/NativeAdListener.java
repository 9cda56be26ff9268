/*
 * Handles native ad events for the two slots AdUtils loads, choosing the small or medium slot by
 * classId. On load it destroys the slot's previously stored ad through the slot's loader. It then
 * stores the new ad back in AdUtils and makes the new view the container's only child. On click it
 * starts a fresh load of the same slot into the same container with the same ad unit. Expiry and
 * load failures are only logged.
 */
package com.drasavik.meldevel.utils;

import android.util.Log;
import android.widget.FrameLayout;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;

public final class NativeAdListener extends MaxNativeAdListener {
    // 0 serves the small native ad, any other value the medium one
    public final int classId;
    /**
     * The container that receives the loaded ad view; it is also handed back to AdUtils when a
     * click triggers a reload.
     */
    public final FrameLayout $frameLayout;
    /**
     * The ad unit ID reused for the reload after a click.
     */
    public final String $adCode;

    public NativeAdListener(FrameLayout frameLayout, String str, int classId) {
        this.classId = classId;
        this.$frameLayout = frameLayout;
        this.$adCode = str;
    }

    @Override // com.applovin.mediation.nativeAds.MaxNativeAdListener
    public final void onNativeAdClicked(MaxAd maxAd) {
        switch (this.classId) {
            case 0:
                super.onNativeAdClicked(maxAd);
                Log.e("aaa", "onNativeAdClicked   ");
                // The new load replaces AdUtils.nativeSmallAdLoader, and the clicked ad stays in
                // the container until the new one arrives.
                AdUtils.loadNativeSmallAd(this.$frameLayout, this.$adCode);
                return;
            default:
                super.onNativeAdClicked(maxAd);
                Log.e("aaa", "onNativeAdClicked   ");
                AdUtils.loadNativeMediumAd(this.$frameLayout, this.$adCode);
                return;
        }
    }

    @Override // com.applovin.mediation.nativeAds.MaxNativeAdListener
    public final void onNativeAdExpired(MaxAd maxAd) {
        super.onNativeAdExpired(maxAd);
        // The expired ad stays stored and on screen; nothing is reloaded here.
        Log.e("aaa", "onNativeAdExpired   ");
    }

    @Override // com.applovin.mediation.nativeAds.MaxNativeAdListener
    public final void onNativeAdLoadFailed(String str, MaxError maxError) {
        super.onNativeAdLoadFailed(str, maxError);
        // No retry is made, so the container keeps whatever it showed before.
        Log.e("aaa", "onNativeAdLoadFailed   " + maxError);
    }

    @Override // com.applovin.mediation.nativeAds.MaxNativeAdListener
    public final void onNativeAdLoaded(MaxNativeAdView maxNativeAdView, MaxAd maxAd) {
        switch (this.classId) {
            case 0: {
                super.onNativeAdLoaded(maxNativeAdView, maxAd);
                Log.e("aaa", "onNativeAdLoaded   ");
                MaxAd maxAd2 = AdUtils.loadedNativeSmallAd;
                MaxNativeAdLoader maxNativeAdLoader = AdUtils.nativeSmallAdLoader;
                // The old ad must be destroyed before its reference is overwritten below, or it
                // could no longer be released.
                if (maxAd2 != null && maxNativeAdLoader != null) {
                    maxNativeAdLoader.destroy(maxAd2);
                }
                AdUtils.loadedNativeSmallAd = maxAd;
                FrameLayout frameLayout = this.$frameLayout;
                if (frameLayout != null) {
                    // Clearing first leaves the new ad view as the container's only child.
                    frameLayout.removeAllViews();
                    frameLayout.addView(maxNativeAdView);
                }
                return;
            }
            default: {
                super.onNativeAdLoaded(maxNativeAdView, maxAd);
                Log.e("aaa", "onNativeAdLoaded   ");
                // This is the same swap as the small slot, using the medium-ad fields.
                MaxAd maxAd2 = AdUtils.loadedNativeMediumAd;
                MaxNativeAdLoader maxNativeAdLoader = AdUtils.nativeMediumAdLoader;
                if (maxAd2 != null && maxNativeAdLoader != null) {
                    maxNativeAdLoader.destroy(maxAd2);
                }
                AdUtils.loadedNativeMediumAd = maxAd;
                FrameLayout frameLayout = this.$frameLayout;
                if (frameLayout != null) {
                    frameLayout.removeAllViews();
                    frameLayout.addView(maxNativeAdView);
                }
                return;
            }
        }
    }
}
