// Stand-in for the Crashlytics SDK's event logger of origin "clx" (not served by any registry;
// kind 5 of an R8-merged class): holds the analytics connector the events go to.
package m5;

public class o40 {
    public final int kind;
    public final Object target;

    public o40(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
