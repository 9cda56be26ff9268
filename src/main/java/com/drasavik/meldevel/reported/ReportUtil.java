package com.drasavik.meldevel.reported;

import android.util.Log;

import com.blankj.utilcode.util.DeviceUtils;
import com.drasavik.meldevel.reported.model.Response;

import java.util.LinkedHashMap;

import io.reactivex.subscribers.ResourceSubscriber;

/**
 * The app's start reports: the device's id and IP, and report(), which posts an event with its
 * JSON data to the report server's v1/action/add.
 */
public final class ReportUtil {
    /**
     * Sent unchanged in every report. It stays empty until something assigns it.
     */
    public static String ip = "";

    public static String getUniqueDeviceId() {
        return DeviceUtils.getUniqueDeviceId();
    }

    public static void report(String event, String json) {
        // The map keeps insertion order for the form body. "sign" is put last, so it covers the
        // other five fields and not itself.
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("uuid", getUniqueDeviceId());
        params.put("ip", ip);
        params.put("ts", String.valueOf(System.currentTimeMillis()));
        params.put("action", event);
        params.put("data", json);
        params.put("sign", BaseRepository$Companion.getParamsSign(params));
        // Fire and forget: callbacks run on the IO thread, and a failure is only logged, never
        // retried.
        DataRepository.INSTANCE.reportBackStageSubmit(BaseRepository$Companion.createRequestBodyNew(params)).subscribe(new ResourceSubscriber<Response>() {
            @Override
            public void onNext(Response response) {
                Log.d("report", event + " code=" + response.getCode() + " msg=" + response.getMsg());
            }

            @Override
            public void onError(Throwable error) {
                Log.e("report", event + " failed: " + error);
            }

            @Override
            public void onComplete() {
            }
        });
    }
}
