package com.applovin.exoplayer2;

// Stand-in for the media format class of the ExoPlayer copy that the AppLovin SDK bundles
// (obfuscated; the SDK jar clashes with the project's own com/applovin/exoplayer2 files).
public class v {
}
