// Stand-in for the library callback type that EarnCoinsObserver also serves (R8 merged it with the
// coin observer); that library is not served. Only the member the app calls.
package listeners;

import android.os.Bundle;

public interface BundleListener {
    void saveState(Bundle state);
}
