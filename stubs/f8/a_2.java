// Stand-in for the Crashlytics SDK's breadcrumb handler (not served by any registry).
package f8;

public interface a_2 {
}
