/*
 * Empty final class; it declares no string resource ids.
 */
package com.meldevel.videodownloader.avengers;

public final class R$string {
}
