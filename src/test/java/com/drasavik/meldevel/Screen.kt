package com.drasavik.meldevel

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import java.io.File

/** What a person would see of an activity's window: its pixels and its visible text. */
object Screen {
    fun capture(activity: Activity): Bitmap {
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        return bitmap
    }

    fun writePng(activity: Activity, file: File) {
        file.absoluteFile.parentFile?.mkdirs()
        file.outputStream().use { capture(activity).compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    fun visibleText(activity: Activity): List<String> = mutableListOf<String>().also { texts(activity.window.decorView, it) }

    private fun texts(view: View, out: MutableList<String>) {
        if (!view.isShown) return
        when {
            view is ViewRootForTest -> texts(view.semanticsOwner.unmergedRootSemanticsNode, out)
            view is TextView && view.text.isNotEmpty() -> out += view.text.toString()
            view is ViewGroup -> for (i in 0 until view.childCount) texts(view.getChildAt(i), out)
        }
    }

    private fun texts(node: SemanticsNode, out: MutableList<String>) {
        node.config.getOrNull(SemanticsProperties.EditableText)?.let { out += it.text }
        node.config.getOrNull(SemanticsProperties.Text)?.forEach { out += it.text }
        node.children.forEach { texts(it, out) }
    }
}
