/*
 * Empty final class; it declares no color resource ids.
 */
package com.meldevel.videodownloader.avengers;

public final class R$color {
}
