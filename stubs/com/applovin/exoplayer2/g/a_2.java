package com.applovin.exoplayer2.g;

// Stand-in for an obfuscated class of the ExoPlayer copy that the AppLovin SDK bundles (the
// SDK jar clashes with the project's own com/applovin/exoplayer2 files): a value passed on to listeners.
public class a_2 {
}
