package com.drasavik.meldevel.reported;

import com.blankj.utilcode.util.EncryptUtils;

import java.util.Map;
import java.util.TreeMap;

import okhttp3.FormBody;

/**
 * Form helpers of the report client.
 */
public final class BaseRepository$Companion {
    /**
     * MD5 (upper-case hex) of the fields as "key=value" pairs joined by "&" in key order.
     */
    public static String getParamsSign(Map<String, String> params) {
        // TreeMap sorts the keys in natural String order, so the sign does not depend on the map's
        // insertion order. A null key throws NullPointerException, and a null value is written as
        // "null".
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> entry : new TreeMap<>(params).entrySet()) {
            if (sb.length() > 0) {
                sb.append('&');
            }
            sb.append(entry.getKey()).append('=').append(entry.getValue());
        }
        return EncryptUtils.encryptMD5ToString(sb.toString());
    }

    /**
     * Fields are added in the map's own iteration order. Nothing is sorted or signed here.
     */
    public static FormBody createRequestBodyNew(Map<String, String> params) {
        FormBody.Builder builder = new FormBody.Builder();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            builder.add(entry.getKey(), entry.getValue());
        }
        return builder.build();
    }
}
