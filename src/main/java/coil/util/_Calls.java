package coil.util;

import android.app.Activity;

import com.blankj.utilcode.util.ActivityUtils;

/**
 * App helpers that R8 merged under this name.
 */
public final class _Calls {
    /** The activity on top of the app's task, or null when none is alive. */
    public static Activity getTopActivity() {
        return ActivityUtils.getTopActivity();
    }
}
