/*
 * Names the states a task can be in while it runs or after it stops.
 */
package com.drasavik.meldevel.uis.component;

public enum TaskStatus {
    RUNNING,
    ERROR,
    CANCELED,
    FINISHED,
}
