package com.drasavik.meldevel.uis.page.settings.directory;

/**
 * Fixed set of directory kinds: audio, video and SD card.
 */
public enum Directory {
    AUDIO,
    VIDEO,
    SDCARD,
}
