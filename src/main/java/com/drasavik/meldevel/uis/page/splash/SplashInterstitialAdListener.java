/*
 * Reacts to the splash interstitial's lifecycle on behalf of SplashViewModel. A load failure, a
 * display failure or the ad being closed each call stopCountDown, which cancels the pending
 * countdown tick and sets the home-screen LiveData to true. When the ad is displayed, only the
 * tick is cancelled, so the splash waits for onAdHidden instead of timing out under the ad. A
 * successful load shows the ad at once, but only while the countdown still has time left and the
 * AppLovin SDK is initialized. The view model's showLog flag controls all logging.
 */
package com.drasavik.meldevel.uis.page.splash;

import android.content.ClipboardManager;
import android.util.Log;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.sdk.AppLovinSdk;
import com.drasavik.meldevel.App;

import kotlin.jvm.internal.Intrinsics;

public final class SplashInterstitialAdListener implements MaxAdListener {
    public final SplashViewModel viewModel;

    public SplashInterstitialAdListener(SplashViewModel splashViewModel) {
        this.viewModel = splashViewModel;
    }

    @Override
    public final void onAdClicked(MaxAd maxAd) {
        if (this.viewModel.showLog) {
            Log.e("aaa", "onAdClicked ");
        }
    }

    @Override
    public final void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {
        SplashViewModel splashViewModel = this.viewModel;
        if (splashViewModel.showLog) {
            Log.e("aaa", "onAdDisplayFailed " + maxError);
        }
        splashViewModel.stopCountDown();
    }

    @Override
    public final void onAdDisplayed(MaxAd maxAd) {
        SplashViewModel splashViewModel = this.viewModel;
        if (splashViewModel.showLog) {
            Log.e("aaa", "onAdDisplayed ");
        }
        // Cancelling here without calling stopCountDown keeps isOpenHome false while the ad covers
        // the screen; the home screen is signalled later from onAdHidden or onAdDisplayFailed.
        splashViewModel.mHandler.removeCallbacks(splashViewModel.mRunnable);
    }

    @Override
    public final void onAdHidden(MaxAd maxAd) {
        SplashViewModel splashViewModel = this.viewModel;
        if (splashViewModel.showLog) {
            Log.e("aaa", "onAdHidden ");
        }
        splashViewModel.stopCountDown();
    }

    @Override
    public final void onAdLoadFailed(String str, MaxError maxError) {
        SplashViewModel splashViewModel = this.viewModel;
        if (splashViewModel.showLog) {
            Log.e("aaa", "onAdLoadFailed  " + maxError);
        }
        splashViewModel.stopCountDown();
    }

    @Override
    public final void onAdLoaded(MaxAd maxAd) {
        SplashViewModel splashViewModel = this.viewModel;
        if (splashViewModel.showLog) {
            Log.e("aaa", "onAdLoaded ");
        }
        // mTime starts at 8 in SplashViewModel; once it is 0 or below, a late load does nothing
        // here.
        if (splashViewModel.mTime > 0) {
            ClipboardManager clipboard = App.clipboard;
            if (AppLovinSdk.getInstance(App.context).isInitialized()) {
                MaxInterstitialAd maxInterstitialAd = splashViewModel.openInterstitialAd;
                if (maxInterstitialAd == null) {
                    // openInterstitialAd is assigned in loadOpenInterstitialAd before this
                    // listener is attached, so a null here throws rather than being skipped.
                    Intrinsics.throwUninitializedPropertyAccessException("openInterstitialAd");
                    throw null;
                }
                // If the ad is not ready, nothing is shown and this callback triggers nothing
                // else.
                if (maxInterstitialAd.isReady()) {
                    MaxInterstitialAd maxInterstitialAd2 = splashViewModel.openInterstitialAd;
                    if (maxInterstitialAd2 != null) {
                        maxInterstitialAd2.showAd();
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("openInterstitialAd");
                        throw null;
                    }
                }
            }
        }
    }
}
