/*
 * Empty final class; it declares no mipmap resource ids.
 */
package com.meldevel.videodownloader.avengers;

public final class R$mipmap {
}
