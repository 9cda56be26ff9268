// Stand-in for Snapper's LazyListSnapperLayoutItemInfo (dev.chrisbanes.snapper; the library can't
// be on the class path, its class names clash with the app's merged snapper files): one item of a
// lazy list as Snapper sees it, backed by the list's own item info.
package dev.chrisbanes.snapper

import androidx.compose.foundation.lazy.LazyListItemInfo

class LazyListSnapperLayoutItemInfo(private val lazyListItem: LazyListItemInfo) {
    /** The item's size along the scroll axis, in pixels. */
    val size: Int get() = lazyListItem.size
}
