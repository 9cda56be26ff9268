package com.google.firebase.inject;

// Stand-in for Firebase components' com.google.firebase.inject.Provider (not served by Maven
// Central): supplies a value, perhaps made on first use.
public interface Provider<T> {
    T get();
}
