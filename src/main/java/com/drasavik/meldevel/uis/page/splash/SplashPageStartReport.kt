/*
 * Sends the app-start reports for one launch, given an ip string. It stores a non-empty ip on
 * ReportUtil and sends a first-launch report once. Then it sends a start_app report, a Firebase
 * start_app event and an s.login report, in that order.
 */
package com.drasavik.meldevel.uis.page.splash

import android.os.Bundle

import com.blankj.utilcode.util.GsonUtils
import com.google.firebase.analytics.FirebaseAnalytics
import com.drasavik.meldevel.App
import com.drasavik.meldevel.reported.ReportUtil
import com.drasavik.meldevel.utils.PreferenceUtil

import java.text.SimpleDateFormat
import java.util.Date
import java.util.HashMap

object SplashPageStartReport : (String) -> Unit {
    override fun invoke(ip: String) {
        // An empty ip keeps whatever value ReportUtil.ip already had.
        if (ip.isNotEmpty()) {
            ReportUtil.ip = ip
        }
        PreferenceUtil.run {
            // A missing flag reads as true, so the report goes out on the first run; writing false
            // afterwards keeps later runs from sending it.
            if (kv.decodeBool("new_account", true)) {
                ReportUtil.report("s.new_account", GsonUtils.toJson(HashMap<String, String>().apply {
                    put("uuid", ReportUtil.getUniqueDeviceId())
                }))
                kv.encode("new_account", false)
            }
        }
        // The formatter uses the device's default time zone and locale.
        ReportUtil.report("start_app", GsonUtils.toJson(HashMap<String, String>().apply {
            put("uuid", ReportUtil.getUniqueDeviceId())
            put(
                "start_app_time",
                SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date(System.currentTimeMillis()))
            )
        }))
        App.clipboard



        val firebaseAnalytics = FirebaseAnalytics.getInstance(App.context)


        val params = Bundle()
        // Local time of the device with no zone, for example "2024-01-05 09:30:00"; the string is
        // built apart from the one in the start_app report above, so the two may differ.
        params.putString("start_app_time", SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date(System.currentTimeMillis())))
        firebaseAnalytics.logEvent("start_app", params)


        ReportUtil.report("s.login", GsonUtils.toJson(HashMap<String, String>().apply {
            put("uuid", ReportUtil.getUniqueDeviceId())
        }))
    }
}
