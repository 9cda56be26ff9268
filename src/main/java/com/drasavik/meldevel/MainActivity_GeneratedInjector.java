/*
 * Type the activity component is cast to before injection; it declares no methods.
 */
package com.drasavik.meldevel;

public interface MainActivity_GeneratedInjector {
}
