/*
 * Marker interface with no methods; the singleton component implements it.
 */
package com.drasavik.meldevel;

public interface App_GeneratedInjector {
}
