package com.drasavik.meldevel.uis.page.settings.about_page;

import kotlin.jvm.internal.Intrinsics;

/**
 * Value holder for one credit entry: a title, a license and a URL. It has field-by-field equality
 * and a readable toString.
 */
public final class Credit {
    public final String title;
    public final String license;
    public final String url;


    @Override
    public String toString() {
        return "Credit(title=" + title + ", license=" + license + ", url=" + url + ")";
    }

    public Credit(String title, String license, String url) {
        this.title = title;
        this.license = license;
        this.url = url;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Credit)) return false;

        Credit that = (Credit) other;
        return Intrinsics.areEqual(title, that.title)
                && Intrinsics.areEqual(license, that.license)
                && Intrinsics.areEqual(url, that.url);
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        // Only license may be null in the hash; title or url being null makes hashCode throw, and
        // the constructor does not reject them.
        int result = title.hashCode();
        result = prime * result + (license == null ? 0 : license.hashCode());
        result = prime * result + url.hashCode();
        return result;
    }

}
