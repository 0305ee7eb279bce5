// Stand-in for the library type of BundleHolder.receiver that EarnCoinsObserver.saveState hands
// its Bundle to; that library is not served. Only the member the app calls.
package receivers;

import android.os.Bundle;

public interface BundleReceiver {
    void dispatch(Bundle state);
}
