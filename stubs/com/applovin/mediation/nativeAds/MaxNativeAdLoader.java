// Stand-in for the AppLovin MAX SDK: the native ad loader. It loads no ad and says so through its
// listener.
package com.applovin.mediation.nativeAds;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;

public class MaxNativeAdLoader {
    private final String adUnitId;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private MaxNativeAdListener listener;

    public MaxNativeAdLoader(String adUnitId, Context context) {
        this.adUnitId = adUnitId;
    }

    public void setNativeAdListener(MaxNativeAdListener listener) {
        this.listener = listener;
    }

    public void loadAd(MaxNativeAdView adView) {
        handler.post(() -> listener.onNativeAdLoadFailed(adUnitId, new MaxError() {
        }));
    }

    /**
     * The ad is not released here; MAX's loader frees a loaded native ad on destroy.
     */
    public void destroy(MaxAd ad) {
    }
}
