package com.applovin.exoplayer2.h;

// Stand-in for an obfuscated class (load event info) of the ExoPlayer copy that the AppLovin SDK bundles (the
// SDK jar clashes with the project's own com/applovin/exoplayer2 files): a value passed on to listeners.
public class j {
}
