package coil;

import com.blankj.utilcode.util.AppUtils;

/**
 * App helpers that R8 merged under this name.
 */
public final class ImageLoaders {
    public static String getAppVersionName() {
        return AppUtils.getAppVersionName();
    }
}
