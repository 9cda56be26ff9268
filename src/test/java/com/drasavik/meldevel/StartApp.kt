package com.drasavik.meldevel

import android.app.Activity
import android.content.Intent
import android.os.Looper
import androidx.navigation.NavController
import androidx.test.core.app.ApplicationProvider
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import reportserver.ReportServer
import java.io.File
import java.time.Duration

/**
 * The app's start in its host: Robolectric launches the application and its launcher activity as
 * Android does, runs the main looper for -Dstart.seconds, writes the screen to -Dstart.png and
 * prints the visible text and what the report server stand-in received; -Dstart.route opens a
 * route of the app's navigation graph. Run through the README's
 * start command, not the test suite.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h760dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    @Test
    fun start() {
        val reports = ReportServer()
        System.setProperty("report.base.url", reports.baseUrl())
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        System.getProperty("start.activity")?.let { intent.setClassName(context, it) }
        // A route of the app's navigation graph to open above home once home shows: Navigation's
        // deep link by destination ids (the root graph's id, then the route's) on a task of its own.
        System.getProperty("start.route")?.let {
            val id = "android-app://androidx.navigation/$it".hashCode()
            intent.putExtra(NavController.KEY_DEEP_LINK_IDS, intArrayOf(0, id)).flags =
                Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        }
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        val activity = Robolectric.buildActivity(type, intent).setup().get()
        repeat(System.getProperty("start.seconds", "3").toInt()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        }
        val png = File(System.getProperty("start.png", "target/screen.png"))
        Screen.writePng(activity, png)
        println("screen: ${png.absolutePath}")
        println("visible text:")
        Screen.visibleText(activity).forEach { println("  $it") }
        println("report server received: ${reports.received.map { it["action"] }}")
    }
}
