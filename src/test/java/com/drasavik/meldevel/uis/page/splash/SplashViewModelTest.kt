package com.drasavik.meldevel.uis.page.splash

import android.os.Looper
import androidx.activity.ComponentActivity
import com.applovin.mediation.ads.MaxInterstitialAd
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SplashViewModelTest {
    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
    private val viewModel = SplashViewModel()

    @After
    fun noFill() {
        MaxInterstitialAd.fillForTests = false
    }

    private fun idle(seconds: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    @Test
    fun countdownOpensHomeAfterEightSeconds() {
        viewModel.mHandler.postDelayed(viewModel.mRunnable, 1000)
        idle(7)
        assertNull(viewModel.isOpenHome.value)
        idle(1)
        assertEquals(true, viewModel.isOpenHome.value)
        assertEquals(0, viewModel.mTime)
    }

    @Test
    fun failedLoadOpensHomeAtOnce() {
        viewModel.loadOpenInterstitialAd(activity)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(true, viewModel.isOpenHome.value)
        assertEquals(8, viewModel.mTime)
    }

    @Test
    fun loadedAdShowsAndHomeOpensWhenItCloses() {
        MaxInterstitialAd.fillForTests = true
        viewModel.loadOpenInterstitialAd(activity)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(true, viewModel.isOpenHome.value)
        assertFalse(viewModel.openInterstitialAd.isReady)
        idle(10)
        assertEquals("the countdown stopped when the ad showed", 8, viewModel.mTime)
    }

    @Test
    fun adLoadedAfterCountdownIsNotShown() {
        MaxInterstitialAd.fillForTests = true
        viewModel.openInterstitialAd = MaxInterstitialAd("unit", activity)
        viewModel.openInterstitialAd.setListener(SplashInterstitialAdListener(viewModel))
        viewModel.mTime = 0
        viewModel.openInterstitialAd.loadAd()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue("loaded but not shown", viewModel.openInterstitialAd.isReady)
        assertNull(viewModel.isOpenHome.value)
    }
}
