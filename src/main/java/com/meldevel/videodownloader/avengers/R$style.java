/*
 * Empty final class; it declares no style resource ids.
 */
package com.meldevel.videodownloader.avengers;

public final class R$style {
}
