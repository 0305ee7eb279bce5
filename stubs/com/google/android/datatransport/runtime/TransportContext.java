// Stand-in for datatransport's transport context: only the type that WorkInitializer's store and
// scheduler pass around.
package com.google.android.datatransport.runtime;

public class TransportContext {
}
