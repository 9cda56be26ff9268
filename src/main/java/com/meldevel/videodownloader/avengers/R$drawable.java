/*
 * Empty final class; it declares no drawable resource ids.
 */
package com.meldevel.videodownloader.avengers;

public final class R$drawable {
}
