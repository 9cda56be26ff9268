package com.applovin.exoplayer2.a;

import com.drasavik.meldevel.uis.page.splash.SplashViewModel;

/**
 * App runnables, chosen by classId; 19 is the splash countdown tick.
 */
public final class a$$ExternalSyntheticLambda5 implements Runnable {
    public final Object f$0;
    public final int classId;

    public a$$ExternalSyntheticLambda5(Object obj, int classId) {
        this.f$0 = obj;
        this.classId = classId;
    }

    @Override
    public final void run() {
        switch (classId) {
            case 19:
                // One second has passed: home opens when the budget is used up, else tick again.
                SplashViewModel viewModel = (SplashViewModel) f$0;
                viewModel.mTime--;
                if (viewModel.mTime <= 0) {
                    viewModel.stopCountDown();
                } else {
                    viewModel.mHandler.postDelayed(this, 1000L);
                }
                return;
            default:
                throw new AssertionError(classId);
        }
    }
}
