/*
 * Keeps the app's AppLovin MAX ad objects and flags in static fields shared across screens. Each
 * interstitial loader resets its show flag, builds a new MaxInterstitialAd bound to the current
 * top activity, attaches an InterstitialAdListener with code 1 or 2, and starts loading. The
 * native loaders build a loader from the given ad unit and the application context, bind one of
 * two layouts, and leave display to NativeAdListener, which reads and writes the loaded-ad and
 * loader fields here. showInterstitialAdPlayReturn shows the play-return ad only when no show flag
 * is set and the SDK is initialized. It reloads that ad when it is missing or not ready.
 */
package com.drasavik.meldevel.utils;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.widget.FrameLayout;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.ads.MaxAppOpenAd;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.applovin.mediation.nativeAds.MaxNativeAdViewBinder;
import com.applovin.sdk.AppLovinSdk;
import com.blankj.utilcode.util.ActivityUtils;
import com.drasavik.meldevel.App;
import com.videosaver.meldevel.xdt.R;

import kotlin.jvm.internal.Intrinsics;

public abstract class AdUtils {
    public static MaxAppOpenAd appOpenAd = null;
    public static MaxInterstitialAd interstitialAdDownloadClick = null;
    public static MaxInterstitialAd interstitialAdPlayReturn = null;
    /**
     * Each loader resets its own flag to false, and showInterstitialAdPlayReturn does nothing
     * while any of these three flags is true.
     */
    public static boolean isShowInterstitialAdDownloadClick = false;
    public static boolean isShowInterstitialAdPlayReturn = false;
    public static boolean isShowOpenAd = false;
    /**
     * These hold the most recently loaded native ads and their loaders; NativeAdListener destroys
     * the stored ad through the stored loader before replacing it.
     */
    public static MaxAd loadedNativeMediumAd = null;
    public static MaxAd loadedNativeSmallAd = null;
    public static MaxNativeAdLoader nativeMediumAdLoader = null;
    public static MaxNativeAdLoader nativeSmallAdLoader = null;

    public static void loadInterstitialAdDownloadClick() {
        // The flag is reset even when no activity is available and nothing gets loaded.
        isShowInterstitialAdDownloadClick = false;
        Activity topActivity = ActivityUtils.getTopActivity();
        // Without a top activity, the previous interstitial reference is kept unchanged.
        if (topActivity != null) {
            interstitialAdDownloadClick = new MaxInterstitialAd("YOUR_DOWNLOAD_CLICK_INTERSTITIAL_AD_UNIT_ID", topActivity);
            MaxInterstitialAd maxInterstitialAd = interstitialAdDownloadClick;
            if (maxInterstitialAd != null) {
                maxInterstitialAd.setListener(new InterstitialAdListener(1));
            }
            MaxInterstitialAd maxInterstitialAd2 = interstitialAdDownloadClick;
            if (maxInterstitialAd2 != null) {
                maxInterstitialAd2.loadAd();
            }
        }
    }

    public static void loadInterstitialAdPlayReturn() {
        isShowInterstitialAdPlayReturn = false;
        Activity topActivity = ActivityUtils.getTopActivity();
        if (topActivity != null) {
            interstitialAdPlayReturn = new MaxInterstitialAd("YOUR_PLAY_RETURN_INTERSTITIAL_AD_UNIT_ID", topActivity);
            MaxInterstitialAd maxInterstitialAd = interstitialAdPlayReturn;
            if (maxInterstitialAd != null) {
                maxInterstitialAd.setListener(new InterstitialAdListener(2));
            }
            MaxInterstitialAd maxInterstitialAd2 = interstitialAdPlayReturn;
            if (maxInterstitialAd2 != null) {
                maxInterstitialAd2.loadAd();
            }
        }
    }

    /**
     * Each call replaces nativeMediumAdLoader with a new loader; the loaded ad reaches frameLayout
     * through NativeAdListener.onNativeAdLoaded, not through this method.
     */
    public static void loadNativeMediumAd(final FrameLayout frameLayout, final String adCode) {
        Intrinsics.checkNotNullParameter(frameLayout, "frameLayout");
        Intrinsics.checkNotNullParameter(adCode, "adCode");
        ClipboardManager clipboard = App.clipboard;
        // The loader and ad view use the application context rather than an activity.
        Context context = App.context;
        MaxNativeAdLoader maxNativeAdLoader = new MaxNativeAdLoader(adCode, context);
        nativeMediumAdLoader = maxNativeAdLoader;
        // Any classId other than 0 selects the medium branch in NativeAdListener.
        maxNativeAdLoader.setNativeAdListener(new NativeAdListener(frameLayout, adCode, 1));
        MaxNativeAdLoader maxNativeAdLoader2 = nativeMediumAdLoader;
        if (maxNativeAdLoader2 != null) {
            // The binder maps each view ID in native_ad_medium to one ad asset, so the SDK can
            // fill the MaxNativeAdView passed to loadAd.
            MaxNativeAdViewBinder build = new MaxNativeAdViewBinder.Builder(R.layout.native_ad_medium).setTitleTextViewId(R.id.title_text_view).setBodyTextViewId(R.id.body_text_view).setStarRatingContentViewGroupId(R.id.star_rating_view).setAdvertiserTextViewId(R.id.advertiser_textView).setIconImageViewId(R.id.icon_image_view).setMediaContentViewGroupId(R.id.media_view_container).setOptionsContentViewGroupId(R.id.ad_options_view).setCallToActionButtonId(R.id.cta_button).build();
            Intrinsics.checkNotNullExpressionValue(build, "Builder(R.layout.native_\u2026ton)\n            .build()");
            maxNativeAdLoader2.loadAd(new MaxNativeAdView(build, context));
        }
    }

    /**
     * Works like loadNativeMediumAd except for the native_ad_small layout, classId 0 and the
     * small-ad loader field.
     */
    public static void loadNativeSmallAd(final FrameLayout frameLayout, final String adCode) {
        Intrinsics.checkNotNullParameter(frameLayout, "frameLayout");
        Intrinsics.checkNotNullParameter(adCode, "adCode");
        ClipboardManager clipboard = App.clipboard;
        Context context = App.context;
        MaxNativeAdLoader maxNativeAdLoader = new MaxNativeAdLoader(adCode, context);
        nativeSmallAdLoader = maxNativeAdLoader;
        maxNativeAdLoader.setNativeAdListener(new NativeAdListener(frameLayout, adCode, 0));
        MaxNativeAdLoader maxNativeAdLoader2 = nativeSmallAdLoader;
        if (maxNativeAdLoader2 != null) {
            MaxNativeAdViewBinder build = new MaxNativeAdViewBinder.Builder(R.layout.native_ad_small).setTitleTextViewId(R.id.title_text_view).setBodyTextViewId(R.id.body_text_view).setStarRatingContentViewGroupId(R.id.star_rating_view).setAdvertiserTextViewId(R.id.advertiser_textView).setIconImageViewId(R.id.icon_image_view).setMediaContentViewGroupId(R.id.media_view_container).setOptionsContentViewGroupId(R.id.ad_options_view).setCallToActionButtonId(R.id.cta_button).build();
            Intrinsics.checkNotNullExpressionValue(build, "Builder(R.layout.native_\u2026ton)\n            .build()");
            maxNativeAdLoader2.loadAd(new MaxNativeAdView(build, context));
        }
    }

    public static void showInterstitialAdPlayReturn() {
        // For example, while isShowInterstitialAdDownloadClick is true, this call returns without
        // showing or loading anything.
        if (!isShowOpenAd && !isShowInterstitialAdDownloadClick && !isShowInterstitialAdPlayReturn) {
            ClipboardManager clipboard = App.clipboard;
            // If the SDK is not yet initialized, nothing happens, not even a reload.
            if (AppLovinSdk.getInstance(App.context).isInitialized()) {
                MaxInterstitialAd maxInterstitialAd = interstitialAdPlayReturn;
                if (maxInterstitialAd != null) {
                    if (maxInterstitialAd.isReady()) {
                        MaxInterstitialAd maxInterstitialAd2 = interstitialAdPlayReturn;
                        Intrinsics.checkNotNull(maxInterstitialAd2);
                        maxInterstitialAd2.showAd();
                    } else {
                        // An ad that is not ready is destroyed and replaced by a fresh load, so
                        // this call shows nothing and a later call may show the new one.
                        maxInterstitialAd.destroy();
                        interstitialAdPlayReturn = null;
                        loadInterstitialAdPlayReturn();
                    }
                } else {
                    // No ad exists yet, so only a load is started.
                    loadInterstitialAdPlayReturn();
                }
            }
        }
    }
}
