/*
 * Empty final class; it declares no layout resource ids.
 */
package com.meldevel.videodownloader.avengers;

public final class R$layout {
}
