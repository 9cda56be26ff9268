package com.drasavik.meldevel.uis.component

import java.util.Locale

/** The last download speed read from yt-dlp's progress lines, kept while a line shows none. */
var mLineSpeed: String = ""

/** The last download speed read from aria2c's progress lines, kept while a line shows none. */
var mAria2LineSpeed: String = ""

/** A duration in seconds as text: "05:59", or "1:02:03" from an hour up. */
fun Int.toDurationText(): String {
    val hours = this / 3600
    // % and / bind equally and run left to right, so this is the minutes within the hour: 3723
    // gives 1 hour, 2 minutes and 3 seconds, shown as "1:02:03".
    val minutes = this % 3600 / 60
    val seconds = this % 60
    // Locale.US keeps the digits ASCII whatever the device's locale.
    return if (hours > 0) String.format(Locale.US, "%d:%02d:%02d", hours, minutes, seconds)
    else String.format(Locale.US, "%02d:%02d", minutes, seconds)
}

/**
 * The speed in a yt-dlp progress line such as "[download]  45.3% of ~ 2.86MiB at 1.50MiB/s ETA
 * 00:02", read after delimiter ("~" or "of"): "1.50MiB/s", or "" when the line gives no known speed.
 */
fun getCurrentLineSpeed(progressText: String, delimiter: String): String {
    // A missing delimiter or " at " gives "", so the check below returns "". From "of ~ 2.86MiB at
    // 1.50MiB/s ETA 00:02" this takes "1.50MiB/s".
    val speed = progressText.substringAfter(delimiter, "").substringAfter(" at ", "").trim().substringBefore(" ")
    return if (speed.endsWith("/s") && !speed.startsWith("Unknown")) speed else ""
}
