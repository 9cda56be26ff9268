package com.applovin.exoplayer2;

// Stand-in for the player interface of the ExoPlayer copy that the AppLovin SDK bundles (obfuscated;
// the SDK jar clashes with the project's own com/applovin/exoplayer2 files): the player and the
// nested values (e: a playback position) that the analytics lambdas pass on.
public interface an {
    class a {
    }

    class e {
    }
}
