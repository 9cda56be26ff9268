package com.google.firebase.inject;

// Stand-in for Firebase components' com.google.firebase.inject.Deferred (not served by Maven
// Central): only its handler type, which receives the provider once the value is available.
public interface Deferred<T> {
    interface DeferredHandler<T> {
        void handle(Provider<T> provider);
    }
}
