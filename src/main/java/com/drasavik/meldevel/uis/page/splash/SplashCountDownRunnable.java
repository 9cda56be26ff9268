package com.drasavik.meldevel.uis.page.splash;

/**
 * The splash countdown tick (classId 19), posted once a second.
 */
public final class SplashCountDownRunnable implements Runnable {
    public final Object owner;
    public final int classId;

    /**
     * Only classId 19 has behaviour. Any other value is accepted here and throws AssertionError on
     * the first run.
     */
    public SplashCountDownRunnable(Object owner, int classId) {
        this.owner = owner;
        this.classId = classId;
    }

    @Override
    public final void run() {
        switch (classId) {
            case 19:
                // One second has passed: home opens when the budget is used up, else tick again.
                SplashViewModel viewModel = (SplashViewModel) owner;
                viewModel.mTime--;
                // The check is <= so a budget that starts at zero or below also stops: 0 becomes
                // -1 and home opens. With mTime 3, home opens on the third tick.
                if (viewModel.mTime <= 0) {
                    viewModel.stopCountDown();
                } else {
                    // The same instance is reposted, so there is never more than one pending tick
                    // from it.
                    viewModel.mHandler.postDelayed(this, 1000L);
                }
                return;
            default:
                throw new AssertionError(classId);
        }
    }
}
