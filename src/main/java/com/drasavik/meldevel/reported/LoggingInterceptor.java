package com.drasavik.meldevel.reported;

import android.util.Log;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;

/**
 * The report client's interceptor: logs each call and its answer's status.
 */
public final class LoggingInterceptor implements Interceptor {
    @Override
    public okhttp3.Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        // The log line is written only once an answer arrives. If proceed throws, nothing is
        // logged and the IOException propagates.
        okhttp3.Response response = chain.proceed(request);
        Log.d("RetrofitManager", request.method() + " " + request.url() + " -> " + response.code());
        return response;
    }
}
