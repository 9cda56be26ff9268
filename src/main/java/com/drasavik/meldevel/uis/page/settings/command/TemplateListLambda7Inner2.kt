/*
 * Reads the clipboard text on the calling thread. A background coroutine then decodes it as a
 * Backup and writes its templates and shortcuts through the DAO one row at a time.
 */
package com.drasavik.meldevel.uis.page.settings.command

import com.drasavik.meldevel.App
import com.drasavik.meldevel.base.`Backup$$serializer`
import com.drasavik.meldevel.base.Backup
import com.drasavik.meldevel.base.CommandTemplate
import com.drasavik.meldevel.base.DatabaseUtil
import com.drasavik.meldevel.base.OptionShortcut
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json

/**
 * "Import from clipboard": stores the templates and shortcuts of the Backup JSON on the clipboard;
 * text that is not a Backup changes nothing.
 */
internal object TemplateListLambda7Inner2 : () -> Unit {
    override fun invoke() {
        // Returns before launching anything when there is no clip, the clip has no items, or the
        // first item has no text; only the first item is read.
        val text = App.clipboard.primaryClip?.takeIf { it.itemCount > 0 }?.getItemAt(0)?.text?.toString() ?: return
        CoroutineScope(Dispatchers.IO).launch {
            @Suppress("UNCHECKED_CAST")
            val backup = runCatching {
                Json.decodeFromString(`Backup$$serializer`.INSTANCE as KSerializer<Backup>, text)
            }.getOrNull() ?: return@launch
            val dao = DatabaseUtil.db.videoInfoDao()
            // Each insert is a separate call, so an exception partway leaves the earlier rows
            // stored. Templates are written before shortcuts.
            for (template in backup.templates) dao.insertTemplate(template as CommandTemplate)
            for (shortcut in backup.shortcuts) dao.insertShortcut(shortcut as OptionShortcut)
        }
    }
}
