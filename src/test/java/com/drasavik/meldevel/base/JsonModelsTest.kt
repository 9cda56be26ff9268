package com.drasavik.meldevel.base

import com.drasavik.meldevel.utils.Chapter
import com.drasavik.meldevel.utils.Node
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class JsonModelsTest {
    /**
     * serializer() is reached as KSerializer<*>; the cast gives it the model's type for encoding
     * and decoding.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> typed(serializer: KSerializer<*>) = serializer as KSerializer<T>

    /**
     * The missing-field message of kotlinx.serialization quotes the field name. The quotes keep
     * 'template' from matching 'templates'.
     */
    private fun assertRefused(field: String, block: () -> Unit) {
        val e = assertThrows(SerializationException::class.java, block)
        assertTrue(e.message, e.message!!.contains("'$field'"))
    }

    @Test
    fun backupRoundTripsAndIsRefusedWithoutShortcuts() {
        val serializer = typed<Backup>(Backup.Companion.serializer())
        val backup = Backup(listOf(CommandTemplate(1, "best", "-f best")), listOf(OptionShortcut(0, "--embed-subs")))
        val json = Json.encodeToString(serializer, backup)
        // An id of 0 is the default and is left out.
        assertEquals("""{"templates":[{"id":1,"name":"best","template":"-f best"}],"shortcuts":[{"option":"--embed-subs"}]}""", json)
        assertEquals(backup, Json.decodeFromString(serializer, json))
        // shortcuts has no default, so a backup without it is refused rather than read as an empty
        // list.
        assertRefused("shortcuts") { Json.decodeFromString(serializer, """{"templates":[]}""") }
        // A template with a name but no template text is refused.
        assertRefused("template") { Json.decodeFromString(serializer, """{"templates":[{"name":"x"}],"shortcuts":[]}""") }
    }

    @Test
    fun chapterWithMissingFieldsHasNulls() {
        val serializer = typed<Chapter>(Chapter.Companion.serializer())
        // Fields absent from the input come back as null.
        val chapter = Json.decodeFromString(serializer, """{"start_time":1.5}""")
        assertNull(chapter.title)
        assertEquals(1.5, chapter.startTime!!, 0.0)
        assertNull(chapter.endTime)
        // Null fields are left out on encoding, so the input comes back unchanged.
        assertEquals("""{"start_time":1.5}""", Json.encodeToString(serializer, chapter))
    }

    @Test
    fun nodeRoundTripsAndNeedsItsTierKey() {
        val serializer = typed<Node>(Node.Companion.serializer())
        val sponsor = """"sponsorEntity":{"login":"octo","avatarUrl":"https://example.com/a.png"}"""
        val json = """{$sponsor,"tier":{"monthlyPriceInDollars":5}}"""
        val node = Json.decodeFromString(serializer, json)
        assertEquals("octo", node.sponsorEntity.login)
        assertEquals(5, node.tier.monthlyPriceInDollars)
        assertEquals(json, Json.encodeToString(serializer, node))
        // tier may be given as null, but the key itself must be present.
        assertNull(Json.decodeFromString(serializer, """{$sponsor,"tier":null}""").tier)
        assertRefused("tier") { Json.decodeFromString(serializer, """{$sponsor}""") }
    }
}
