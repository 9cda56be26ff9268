package com.drasavik.meldevel

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.test.core.app.ApplicationProvider
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import reportserver.ReportServer
import java.io.File
import java.time.Duration

/**
 * The app's start in its host: Robolectric launches the application and its launcher activity as
 * Android does, runs the main looper for -Dstart.seconds, writes the screen to -Dstart.png and
 * prints the visible text and what the report server stand-in received. -Dstart.route opens a
 * route of the app's navigation graph. With -Dstart.url, once home shows it types that URL into
 * the home page, presses download and prints the visible text every second; -Dstart.cancel=N
 * presses Cancel at second N. Run through the README's start command, not the test suite.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h760dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    @Test
    fun start() {
        // Frames come every 16 ms of the looper's clock, as on a device; unpaused, Robolectric
        // draws the next frame at once, so a page that keeps animating never lets the looper idle.
        ShadowChoreographer.setPaused(true)
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16))
        // The server is made and its URL put in report.base.url before the activity is built, so
        // the app's client reads this address from its first request on.
        val reports = ReportServer()
        System.setProperty("report.base.url", reports.baseUrl())
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        // This is the intent Android would use to start the app. The `!!` ends the run at once if
        // no launcher activity is declared.
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        // -Dstart.activity replaces only the component; the launcher intent's action and
        // categories stay as they are.
        System.getProperty("start.activity")?.let { intent.setClassName(context, it) }
        System.getProperty("start.route")?.let { intent.atRoute(it) }
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        // setup() takes the activity through create, start, resume and visible, so its content is
        // attached before the looper is run.
        val activity = Robolectric.buildActivity(type, intent).setup().get()
        var url = System.getProperty("start.url")
        val started = System.currentTimeMillis()
        // The default is three seconds; a value that is not a whole number throws here. Each sleep
        // aims at started + (second + 1) s, so a slow second shortens the next sleep instead of
        // adding up; maxOf keeps an overrun from giving a negative sleep.
        repeat(System.getProperty("start.seconds", "3").toInt()) { second ->
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            // The looper's seconds keep pace with real ones, in which yt-dlp runs.
            Thread.sleep(maxOf(0, started + (second + 1) * 1000L - System.currentTimeMillis()))
            // The URL is typed only once the field tagged "url" exists, that is once home is
            // composed; until then the loop only advances time. Setting url to null afterwards
            // makes this branch run once.
            if (url != null && node(activity) { it.config.getOrNull(SemanticsProperties.TestTag) == "url" } != null) {
                node(activity) { it.config.getOrNull(SemanticsProperties.TestTag) == "url" }!!
                    .config[SemanticsActions.SetText].action!!(AnnotatedString(url!!))
                // Idling here lets the page recompose with the typed text before the button is
                // looked up and pressed.
                shadowOf(Looper.getMainLooper()).idle()
                node(activity) { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "Start download" } }!!
                    .config[SemanticsActions.OnClick].action!!()
                println("typed $url and pressed Start download")
                url = null
            } else if (System.getProperty("start.url") != null && url == null) {
                println("${second + 1} s: ${Screen.visibleText(activity)}")
                // -Dstart.cancel counts from 1, like the printed seconds. If no "Cancel" node
                // shows at that second, nothing is pressed.
                if (second + 1 == System.getProperty("start.cancel")?.toInt()) {
                    node(activity) { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "Cancel" } }
                        ?.let { it.config[SemanticsActions.OnClick].action!!(); println("pressed Cancel") }
                }
            }
        }
        val png = File(System.getProperty("start.png", "target/screen.png"))
        Screen.writePng(activity, png)
        println("screen: ${png.absolutePath}")
        println("visible text:")
        Screen.visibleText(activity).forEach { println("  $it") }
        println("report server received: ${reports.received.map { it["action"] }}")
        // getOrNull prints null when the download result holds a failure.
        if (System.getProperty("start.url") != null) println("downloaded: ${DownloaderX.downloadResultTemp.getOrNull()}")
    }

    /** The first node of the page (merged semantics) that matches. */
    private fun node(activity: Activity, match: (SemanticsNode) -> Boolean): SemanticsNode? {
        fun roots(view: View): List<ViewRootForTest> = when (view) {
            is ViewRootForTest -> listOf(view)
            is ViewGroup -> (0 until view.childCount).flatMap { roots(view.getChildAt(it)) }
            else -> emptyList()
        }
        fun find(node: SemanticsNode): SemanticsNode? = if (match(node)) node else node.children.firstNotNullOfOrNull { find(it) }
        return roots(activity.window.decorView).firstNotNullOfOrNull { find(it.semanticsOwner.rootSemanticsNode) }
    }
}
