// Stand-in for Firebase's deferred component (not served by any registry): a DeferredHandler is
// told, through handle, once the component is available.
package com.google.firebase.inject;

public interface Deferred {
    interface DeferredHandler {
        void handle(Provider provider);
    }
}
