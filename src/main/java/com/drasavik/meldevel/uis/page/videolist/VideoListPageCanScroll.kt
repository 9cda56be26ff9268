/*
 * A private function object that returns true every time it is invoked.
 */
package com.drasavik.meldevel.uis.page.videolist

private object VideoListPageCanScroll : () -> Boolean {
    override fun invoke(): Boolean {
        return true
    }
}
