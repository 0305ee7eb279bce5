// Stand-in for the Google Mobile Ads SDK's ad request and its builder (not served by any
// registry). The stand-in's ads need no targeting, so the request carries nothing.
package d4;

public class e_2 {
    public e_2(a_2 builder) {
    }

    public static class a_2 {
    }
}
