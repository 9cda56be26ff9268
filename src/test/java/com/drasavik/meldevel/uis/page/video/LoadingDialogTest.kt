package com.drasavik.meldevel.uis.page.video

import android.os.Looper
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.activity.ComponentActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LoadingDialogTest {
    @Test
    fun showsSpinnerThatNeitherBackNorOutsideTouchDismisses() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val dialog = LoadingDialog(activity)
        dialog.show()
        // Runs pending main-looper work so the dialog's views are in place before they are
        // searched.
        shadowOf(Looper.getMainLooper()).idle()

        val content = dialog.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup
        assertTrue(content.getChildAt(0) is ProgressBar)

        dialog.onBackPressed()
        // A down event at (-50, -50) lies outside the dialog's window, the touch that
        // cancel-on-outside-touch would act on.
        val outside = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, -50f, -50f, 0)
        dialog.onTouchEvent(outside)
        // Runs whatever the back press or touch posted, so a dismiss would show in isShowing.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(dialog.isShowing)
    }
}
