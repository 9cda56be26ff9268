package com.drasavik.meldevel.uis.page.settings.command

import android.content.ClipData
import android.content.Context
import android.content.Intent
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import com.drasavik.meldevel.atRoute
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.drasavik.meldevel.App
import com.drasavik.meldevel.MainActivity
import com.drasavik.meldevel.TestReportServer
import com.drasavik.meldevel.base.`Backup$$serializer`
import com.drasavik.meldevel.base.Backup
import com.drasavik.meldevel.base.CommandTemplate
import com.drasavik.meldevel.base.DatabaseUtil
import com.drasavik.meldevel.base.OptionShortcut
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TemplatesTest {
    init {
        TestReportServer.server
    }

    @get:Rule
    val rule = createEmptyComposeRule()

    private val dao get() = DatabaseUtil.db.videoInfoDao()

    private fun <T> io(block: () -> T): T = runBlocking(Dispatchers.IO) { block() }

    private val scenarios = mutableListOf<ActivityScenario<MainActivity>>()

    /** Closed, so that no composition of a test stays and keeps later tests from idling. */
    @After
    fun closeActivities() = scenarios.forEach { it.close() }

    /** Starts the app at [route], above home. */
    private fun launchAt(route: String) {
        val context: Context = ApplicationProvider.getApplicationContext()
        scenarios += ActivityScenario.launch<MainActivity>(
            Intent(context, MainActivity::class.java).atRoute(route)
        )
        rule.waitForIdle()
    }

    private fun waitForText(text: String) =
        rule.waitUntil(5_000) { rule.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    private fun menuItem(text: String) {
        rule.onNodeWithContentDescription("Show more actions").performClick()
        rule.onNodeWithText(text).performClick()
    }

    @Test
    fun aTemplateAddedFromSettingsAndEditedShowsInTheList() {
        launchAt("general_download_preferences")
        rule.onNodeWithText("Custom command template").performClick()
        rule.onNodeWithContentDescription("Custom command template").performClick()
        rule.onAllNodes(hasSetTextAction())[0].performTextInput("audio only")
        rule.onAllNodes(hasSetTextAction())[1].performTextInput("-x")
        rule.onNodeWithText("Confirm").performClick()
        waitForText("audio only")

        rule.onNodeWithText("audio only").performClick()
        rule.waitUntil(5_000) { rule.onAllNodes(hasText("-x") and hasSetTextAction()).fetchSemanticsNodes().isNotEmpty() }
        rule.onAllNodes(hasSetTextAction())[0].performTextClearance()
        rule.onAllNodes(hasSetTextAction())[0].performTextInput("mp3")
        rule.onNodeWithText("Done").performClick()
        waitForText("mp3")
        assertTrue(io { dao.templates }.any { it.name == "mp3" && it.template == "-x" })
        assertTrue(io { dao.templates }.none { it.name == "audio only" })
    }

    @Test
    fun exportPutsABackupOnTheClipboardAndImportBringsItBack() {
        val template = io { dao.insertTemplate(CommandTemplate(0, "best", "-f best")) }
            .let { CommandTemplate(it.toInt(), "best", "-f best") }
        val shortcut = io { dao.insertShortcut(OptionShortcut(0, "--no-mtime")) }.let { OptionShortcut(it.toInt(), "--no-mtime") }
        launchAt("template")
        menuItem("Export to clipboard")
        rule.waitUntil(5_000) { App.clipboard.hasPrimaryClip() }
        @Suppress("UNCHECKED_CAST")
        val backup = Json.decodeFromString(
            `Backup$$serializer`.INSTANCE as KSerializer<Backup>,
            App.clipboard.primaryClip!!.getItemAt(0).text.toString()
        )
        assertTrue(template in backup.templates && shortcut in backup.shortcuts)

        // a transaction of Room's, so that its invalidation sees the change
        io {
            DatabaseUtil.db.runInTransaction {
                DatabaseUtil.db.openHelper.writableDatabase.execSQL("DELETE FROM CommandTemplate WHERE id = ?", arrayOf(template.id))
                DatabaseUtil.db.openHelper.writableDatabase.execSQL("DELETE FROM OptionShortcut WHERE id = ?", arrayOf(shortcut.id))
            }
        }
        // the list follows the table through Room's invalidation, off the main thread
        rule.waitUntil(5_000) { rule.onAllNodesWithText("best").fetchSemanticsNodes().isEmpty() }
        menuItem("Import from clipboard")
        waitForText("best")
        assertTrue(template in io { dao.templates } && shortcut in io { dao.shortcuts })
    }

    @Test
    fun importOfTextThatIsNotABackupChangesNothing() {
        launchAt("template")
        val before = io { dao.templates to dao.shortcuts }
        // Templates without the shortcuts field: not a whole Backup.
        App.clipboard.setPrimaryClip(ClipData.newPlainText(null, """{"templates":[{"name":"n","template":"t"}]}"""))
        menuItem("Import from clipboard")
        Thread.sleep(1_000)
        rule.waitForIdle()
        assertEquals(before, io { dao.templates to dao.shortcuts })
        rule.onNodeWithText("n").assertDoesNotExist()
    }
}
