package com.drasavik.meldevel.uis.page.splash;

import android.os.Handler;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import coil.ImageLoader$Builder$build$3;

import com.applovin.exoplayer2.a.a$$ExternalSyntheticLambda5;
import com.applovin.mediation.ads.MaxInterstitialAd;

import kotlin.SynchronizedLazyImpl;

/**
 * Holds the splash countdown state and the splash interstitial; the home screen opens once the
 * lazily created LiveData is set to true.
 */
public final class SplashViewModel extends ViewModel {
    public final boolean showLog;
    public MaxInterstitialAd openInterstitialAd;
    public final Handler mHandler;
    public int mTime;
    public final SynchronizedLazyImpl isOpenHome$delegate;
    public final a$$ExternalSyntheticLambda5 mRunnable;

    public SplashViewModel() {
        this.showLog = true;
        this.mHandler = new Handler();
        // Countdown budget; the ad listener shows an ad only while this is above zero.
        this.mTime = 8;
        ImageLoader$Builder$build$3 initializer = ImageLoader$Builder$build$3.INSTANCE$9;
        this.isOpenHome$delegate = new SynchronizedLazyImpl(initializer);
        // Handler only cancels this exact runnable instance, so it must stay a single stored
        // field.
        this.mRunnable = new a$$ExternalSyntheticLambda5(this, 19);
    }

    /**
     * Cancels the pending countdown tick before signalling home, so the tick cannot fire again
     * afterwards.
     */
    public final void stopCountDown() {
        this.mHandler.removeCallbacks(this.mRunnable);
        ((MutableLiveData) this.isOpenHome$delegate.getValue()).setValue(Boolean.TRUE);
    }
}
