package com.drasavik.meldevel

import android.content.Intent
import androidx.navigation.NavController

/**
 * Opens [route] of the app's navigation graph above home once home shows: Navigation's deep link
 * by destination ids (the root graph's id, then the route's) on a task of its own.
 */
fun Intent.atRoute(route: String): Intent = putExtra(
    NavController.KEY_DEEP_LINK_IDS, intArrayOf(0, "android-app://androidx.navigation/$route".hashCode())
).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
