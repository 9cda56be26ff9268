// Stand-in for Snapper's SnapperLayoutInfo (dev.chrisbanes.snapper; the library can't be on the
// class path, its class names clash with the app's merged snapper files): the layout's scroll
// bounds, with the member the merged code reads.
package dev.chrisbanes.snapper

abstract class SnapperLayoutInfo {
    /** The end offset of where items can be scrolled to, in pixels. */
    abstract val endScrollOffset: Int
}
