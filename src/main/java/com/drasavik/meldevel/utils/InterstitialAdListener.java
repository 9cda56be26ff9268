package com.drasavik.meldevel.utils;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;

/**
 * Listener of the two interstitial ads: it tracks whether the ad shows, and shows the
 * download-click ad once it loads.
 */
public final class InterstitialAdListener implements MaxAdListener {
    // The interstitial this listens to: 1 the download-click ad, 2 the play-return ad.
    public final int classId;

    public InterstitialAdListener(int classId) {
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
        // These flags let other ad code check whether this interstitial is on screen.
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
        // A failed load or show clears the flag, so this ad is no longer counted as showing.
        setShowing(false);
    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
        setShowing(false);
    }

    private void setShowing(boolean showing) {
        // Any classId other than 1 updates the play-return flag.
        if (classId == 1) {
            AdUtils.isShowInterstitialAdDownloadClick = showing;
        } else {
            AdUtils.isShowInterstitialAdPlayReturn = showing;
        }
    }
}
