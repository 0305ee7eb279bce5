// Stand-in for Firebase's component provider (not served by any registry): get gives the
// component.
package com.google.firebase.inject;

public interface Provider {
    Object get();
}
