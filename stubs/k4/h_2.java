// Stand-in for the Crashlytics SDK's breadcrumb event receiver (not served by any registry): b
// sets the handler that breadcrumbs go to.
package k4;

public class h_2 {
    public f8.a_2 handler;

    public void b(f8.a_2 handler) {
        this.handler = handler;
    }
}
