// Stand-in for the Google Analytics for Firebase connector's registration handle (not served by
// any registry): a registration that succeeded.
package x7;

public class b_2 {
}
