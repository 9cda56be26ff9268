/*
 * Copies the DAO's templates and shortcuts to the clipboard as one JSON-encoded Backup. It reads
 * and writes on a background coroutine, so the click handler returns at once.
 */
package com.drasavik.meldevel.uis.page.settings.command

import android.content.ClipData
import com.drasavik.meldevel.App
import com.drasavik.meldevel.base.`Backup$$serializer`
import com.drasavik.meldevel.base.Backup
import com.drasavik.meldevel.base.DatabaseUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json

/**
 * "Export to clipboard": puts the templates and shortcuts on the clipboard as the JSON of a Backup.
 */
internal object TemplateListLambda7Inner1 : () -> Unit {
    override fun invoke() {
        CoroutineScope(Dispatchers.IO).launch {
            val dao = DatabaseUtil.db.videoInfoDao()
            // The generated serializer is cast to KSerializer<Backup> for Json.encodeToString; the
            // cast is unchecked, hence the suppression.
            @Suppress("UNCHECKED_CAST")
            val json = Json.encodeToString(`Backup$$serializer`.INSTANCE as KSerializer<Backup>, Backup(dao.templates, dao.shortcuts))
            // Plain text with a null label; it replaces whatever the clipboard held.
            App.clipboard.setPrimaryClip(ClipData.newPlainText(null, json))
        }
    }
}
