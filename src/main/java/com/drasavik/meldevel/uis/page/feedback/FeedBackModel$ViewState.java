/*
 * Immutable snapshot of the feedback screen's state: two dialog flags and a CookieProfile, which
 * FeedBackModel uses to hold the typed text. Value equality over all three fields lets the
 * MutableStateFlow holding it skip an update that equals the current value.
 */
package com.drasavik.meldevel.uis.page.feedback;

import com.drasavik.meldevel.base.CookieProfile;

import kotlin.jvm.internal.Intrinsics;

public final class FeedBackModel$ViewState {
    public final boolean showEditDialog;
    public final boolean showDeleteDialog;
    public final CookieProfile editingCookieProfile;

    /**
     * A null profile is rejected here, which is why hashCode can call
     * editingCookieProfile.hashCode() without a null check.
     */
    public FeedBackModel$ViewState(boolean showEditDialog, boolean showDeleteDialog, CookieProfile editingCookieProfile) {
        Intrinsics.checkNotNullParameter(editingCookieProfile, "editingCookieProfile");
        this.showEditDialog = showEditDialog;
        this.showDeleteDialog = showDeleteDialog;
        this.editingCookieProfile = editingCookieProfile;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof FeedBackModel$ViewState)) return false;

        FeedBackModel$ViewState that = (FeedBackModel$ViewState) other;
        return showEditDialog == that.showEditDialog
                && showDeleteDialog == that.showDeleteDialog
                && Intrinsics.areEqual(editingCookieProfile, that.editingCookieProfile);
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        // Booleans count as 1 or 0, so (true, false, p) hashes to 31 * (31 * 1 + 0) +
        // p.hashCode(), which is 961 + p.hashCode().
        int result = showEditDialog ? 1 : 0;
        result = prime * result + (showDeleteDialog ? 1 : 0);
        result = prime * result + editingCookieProfile.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "ViewState(showEditDialog=" + showEditDialog + ", showDeleteDialog=" + showDeleteDialog + ", editingCookieProfile=" + editingCookieProfile + ")";
    }
}
