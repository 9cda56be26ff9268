/*
 * Holds the splash screen's state: the open interstitial, a Handler that posts the countdown
 * runnable, the remaining time mTime, and a lazily built isOpenHome LiveData.
 * loadOpenInterstitialAd starts both the ad load and the countdown. SplashInterstitialAdListener
 * calls stopCountDown when the ad closes or fails, which ends the countdown and sets isOpenHome to
 * true.
 */
package com.drasavik.meldevel.uis.page.splash;

import android.app.Activity;
import android.os.Handler;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import coil.ImageLoader$Builder$build$3;

import com.applovin.mediation.ads.MaxInterstitialAd;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class SplashViewModel extends ViewModel {
    public final boolean showLog;
    public MaxInterstitialAd openInterstitialAd;
    public final Handler mHandler;
    public int mTime;
    public final Lazy isOpenHome$delegate;
    public final SplashCountDownRunnable mRunnable;

    public SplashViewModel() {
        this.showLog = true;
        // A no-argument Handler uses the Looper of the constructing thread, so the view model must
        // be created on a thread that has one, normally the main thread.
        this.mHandler = new Handler();
        this.mTime = 8;
        ImageLoader$Builder$build$3 initializer = ImageLoader$Builder$build$3.INSTANCE9;
        this.isOpenHome$delegate = LazyKt.lazy(initializer);
        this.mRunnable = new SplashCountDownRunnable(this, 19);
    }

    public final MutableLiveData<Boolean> getIsOpenHome() {
        return (MutableLiveData<Boolean>) this.isOpenHome$delegate.getValue();
    }

    /**
     * Loads the splash interstitial and starts the countdown, one tick a second.
     */
    public final void loadOpenInterstitialAd(Activity activity) {
        this.openInterstitialAd = new MaxInterstitialAd("YOUR_OPEN_INTERSTITIAL_AD_UNIT_ID", activity);
        this.openInterstitialAd.setListener(new SplashInterstitialAdListener(this));
        this.openInterstitialAd.loadAd();
        this.mHandler.postDelayed(this.mRunnable, 1000L);
    }

    public final void stopCountDown() {
        // The pending tick is removed first so the countdown does not keep running after the home
        // screen is signalled; LiveData.setValue below must run on the main thread.
        this.mHandler.removeCallbacks(this.mRunnable);
        ((MutableLiveData) this.isOpenHome$delegate.getValue()).setValue(Boolean.TRUE);
    }
}
