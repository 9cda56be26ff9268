package com.drasavik.meldevel

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import java.io.File

/** What a person would see of an activity's window and the dialogs above it: pixels and text. */
object Screen {
    /** The activity's window, then each other window (dialogs) over it, in the order they opened. */
    private fun windows(activity: Activity): List<View> {
        val global = WindowManagerGlobal.getInstance()
        // The activity's own decor view is removed here so it is not drawn twice.
        val others = global.viewRootNames.mapNotNull { global.getRootView(it) }.filter { it !== activity.window.decorView }
        // Hidden windows are dropped, but the activity's window is always first even if it is not
        // shown.
        return listOf(activity.window.decorView) + others.filter { it.isShown }
    }

    fun capture(activity: Activity): Bitmap {
        val root = activity.window.decorView
        // The bitmap has the activity window's size, so any part of a dialog outside it is cut
        // off.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        for (window in windows(activity)) {
            // Each window is drawn at its screen position so dialogs line up over the activity.
            val at = IntArray(2).also { window.getLocationOnScreen(it) }
            canvas.save()
            canvas.translate(at[0].toFloat(), at[1].toFloat())
            window.draw(canvas)
            canvas.restore()
        }
        return bitmap
    }

    fun writePng(activity: Activity, file: File) {
        // Creates missing folders. absoluteFile gives a bare file name a parent directory.
        file.absoluteFile.parentFile?.mkdirs()
        file.outputStream().use { capture(activity).compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    fun visibleText(activity: Activity): List<String> = mutableListOf<String>().also { out -> windows(activity).forEach { texts(it, out) } }

    private fun texts(view: View, out: MutableList<String>) {
        if (!view.isShown) return
        when {
            // Compose content has no TextViews, so its text is read from semantics, unmerged so
            // each node's text is listed separately.
            view is ViewRootForTest -> texts(view.semanticsOwner.unmergedRootSemanticsNode, out)
            // Empty TextViews add nothing.
            view is TextView && view.text.isNotEmpty() -> out += view.text.toString()
            view is ViewGroup -> for (i in 0 until view.childCount) texts(view.getChildAt(i), out)
        }
    }

    private fun texts(node: SemanticsNode, out: MutableList<String>) {
        // For each node, editable text comes first, then Text, then the children depth-first.
        node.config.getOrNull(SemanticsProperties.EditableText)?.let { out += it.text }
        node.config.getOrNull(SemanticsProperties.Text)?.forEach { out += it.text }
        node.children.forEach { texts(it, out) }
    }
}
