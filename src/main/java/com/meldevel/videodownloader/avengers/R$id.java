/*
 * Empty final class; it declares no view id constants.
 */
package com.meldevel.videodownloader.avengers;

public final class R$id {
}
