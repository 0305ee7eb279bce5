// Stand-in for the library object that EarnCoinsObserver.saveState takes as its owner: it holds the
// receiver the Bundle goes to; that library is not served. Only the member the app uses.
package receivers;

public final class BundleHolder {
    public final BundleReceiver receiver;

    public BundleHolder(BundleReceiver receiver) {
        this.receiver = receiver;
    }
}
