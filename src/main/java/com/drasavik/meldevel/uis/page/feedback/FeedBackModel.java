/*
 * ViewModel for the feedback page. It holds a state flow whose profile url field carries the typed
 * feedback text. feedBackNew builds a parameter map from app and device details plus the rating
 * and memo, signs it, and posts it as a form body through DataRepository.ratingSubmit.
 * FeedBackSubmitSubscriber then reports the outcome back through submitSuccess.
 */
package com.drasavik.meldevel.uis.page.feedback;

import android.content.ClipboardManager;
import android.os.Build;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.drasavik.meldevel.App;
import com.drasavik.meldevel.base.CookieProfile;
import com.drasavik.meldevel.reported.BaseRepository$Companion;
import com.drasavik.meldevel.reported.DataRepository;
import com.drasavik.meldevel.reported.ReportUtil;
import com.videosaver.meldevel.xdt.R;

import java.util.LinkedHashMap;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import okhttp3.FormBody;

public final class FeedBackModel extends ViewModel {
    public final String TAG = "FeedBackModel";
    /**
     * FeedBackSubmitSubscriber sets this to TRUE in both onNext and onError; onComplete leaves it
     * unchanged.
     */
    public final MutableLiveData<Boolean> submitSuccess = new MutableLiveData<>();

    public FeedBackModel() {
        // The starting state has both dialogs closed and an empty profile with id 0, so
        // refreshText always finds a non-null profile to copy.
        this.mutableStateFlow = StateFlowKt.MutableStateFlow(new FeedBackModel$ViewState(false, false, new CookieProfile(0, "", "")));
        this.stateFlow = FlowKt.asStateFlow(mutableStateFlow);
    }

    /**
     * The constructor assigns this field before the fields are declared; stateFlow is the
     * read-only view that observers should collect.
     */
    public final MutableStateFlow<FeedBackModel$ViewState> mutableStateFlow;
    public final StateFlow<FeedBackModel$ViewState> stateFlow;

    /**
     * Keeps the typed feedback text, which the screen reads back as editingCookieProfile.url.
     */
    public final void refreshText(String text) {
        // The state is read and then replaced with a new object, because ViewState and
        // CookieProfile fields are final.
        FeedBackModel$ViewState state = mutableStateFlow.getValue();
        CookieProfile profile = state.editingCookieProfile;
        mutableStateFlow.setValue(new FeedBackModel$ViewState(state.showEditDialog, state.showDeleteDialog, new CookieProfile(profile.id, text, profile.content)));
    }

    /**
     * The code checks star and memo for null, but not type; type must still be non-null because
     * concat is called on it below.
     */
    public final void feedBackNew(String star, String type, String memo) {
        Intrinsics.checkNotNullParameter(star, "star");
        Intrinsics.checkNotNullParameter(memo, "memo");
        Log.e("aaa", "新后台     start=" + star + "   type=" + type + "   content=" + memo);
        long currentTimeMillis = System.currentTimeMillis();
        // LinkedHashMap keeps entries in insertion order, so the map passed to the signer and body
        // builder lists fields in the order they are put.
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        ClipboardManager clipboard = App.clipboard;
        // The app label is followed by the package name in square brackets.
        String sb = App.context.getString(R.string.app_name) + '[' + App.context.getPackageName() + ']';
        linkedHashMap.put("appName", sb);
        String appVersionName = AppUtils.getAppVersionName();
        Intrinsics.checkNotNullExpressionValue(appVersionName, "getAppVersionName()");
        linkedHashMap.put("appVersion", appVersionName);
        String uniqueDeviceId = ReportUtil.getUniqueDeviceId();
        Intrinsics.checkNotNullExpressionValue(uniqueDeviceId, "getUniqueDeviceId()");
        linkedHashMap.put("uuid", uniqueDeviceId);
        String ip = ReportUtil.ip;
        // An empty cached IP falls back to the device's own IPv4 address from NetworkUtils.
        if (ip.length() == 0) {
            ip = NetworkUtils.getIPAddress(true);
        }
        linkedHashMap.put("ip", ip);
        linkedHashMap.put("ts", String.valueOf(currentTimeMillis));
        String str2 = Build.MODEL;
        String device = "";
        if (str2 != null) {
            // The pattern removes every whitespace run, so a model such as "Pixel 7 Pro" becomes
            // "Pixel7Pro"; a null MODEL leaves the value empty.
            device = str2.trim().replaceAll("\\s*", "");
        }
        Intrinsics.checkNotNullExpressionValue(device, "getModel()");
        linkedHashMap.put("device", device);
        linkedHashMap.put("device_os", "Android " + Build.VERSION.RELEASE);
        linkedHashMap.put("starNum", star);
        // Type and memo are joined with no separator: "Bug" and "crash" become "Bugcrash".
        linkedHashMap.put("memo", type.concat(memo));
        // The sign is computed only after every other field is in the map, so it covers all of
        // them. It is added last, so it is not part of its own input.
        linkedHashMap.put("sign", BaseRepository$Companion.getParamsSign(linkedHashMap));
        FormBody createRequestBodyNew = BaseRepository$Companion.createRequestBodyNew(linkedHashMap);
        DataRepository.INSTANCE.ratingSubmit(createRequestBodyNew).subscribe(new FeedBackSubmitSubscriber(this));
    }
}
