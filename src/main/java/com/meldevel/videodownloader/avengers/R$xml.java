/*
 * Empty final class; it declares no xml resource ids.
 */
package com.meldevel.videodownloader.avengers;

public final class R$xml {
}
