package com.drasavik.meldevel.base;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import kotlin.jvm.internal.Intrinsics;

/**
 * Cookies saved for a site: the site's url and the cookie text.
 */
@StabilityInferred(parameters = 0)
@Entity
public final class CookieProfile {
    @PrimaryKey(autoGenerate = true)
    public final int id;
    public final String url;
    public final String content;

    /**
     * url and content must not be null. Equality includes id, so two rows with the same url and
     * content but different ids are not equal.
     */
    public CookieProfile(int id, String url, String content) {
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(content, "content");
        this.id = id;
        this.url = url;
        this.content = content;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CookieProfile)) {
            return false;
        }
        CookieProfile cookieProfile = (CookieProfile) other;
        return this.id == cookieProfile.id && Intrinsics.areEqual(this.url, cookieProfile.url) && Intrinsics.areEqual(this.content, cookieProfile.content);
    }

    public final int hashCode() {
        // Example: with id 0, url "a" (97) and content "b" (98), the hash is 97 * 31 + 98 = 3105.
        return this.content.hashCode() + ((this.url.hashCode() + (Integer.hashCode(this.id) * 31)) * 31);
    }

    public final String toString() {
        return "CookieProfile(id=" + this.id + ", url=" + this.url + ", content=" + this.content + ")";
    }
}
