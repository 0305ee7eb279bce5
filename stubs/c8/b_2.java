// Stand-in for the Crashlytics SDK's analytics proxy (not served by any registry): a is the event
// logger and b the breadcrumb source in use; c holds the breadcrumb handlers stored until the
// analytics connector arrives. Its lock guards all three.
package c8;

import java.util.ArrayList;
import java.util.List;

public class b_2 {
    public e8.c_2 a;
    public k4.h_2 b;
    public final List<f8.a_2> c = new ArrayList<>();
}
