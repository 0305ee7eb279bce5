// Stand-in for the Google Mobile Ads SDK's ad request and its builder (not served by any
// registry). The stand-in's ads need no targeting, so the request carries nothing.
package com.google.android.gms.ads;

public class AdRequest {
    public AdRequest(Builder builder) {
    }

    public static class Builder {
    }
}
