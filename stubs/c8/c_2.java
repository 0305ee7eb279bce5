// Stand-in for the Crashlytics SDK's analytics listener (not served by any registry): a receives
// the events of origin "clx", b the breadcrumb events.
package c8;

public class c_2 {
    public e8.c_2 a;
    public k4.h_2 b;
}
