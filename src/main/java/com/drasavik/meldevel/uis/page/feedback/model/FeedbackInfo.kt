package com.drasavik.meldevel.uis.page.feedback.model

/** One problem choice of the feedback screen and whether the user ticked it. */
class FeedbackInfo(val title: String) {
    /**
     * Starts unticked. It is a plain field, so changing it does not notify anything by itself.
     */
    var isSelected = false
}
