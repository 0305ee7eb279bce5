package tasks;

/** Stand-in for the (not served) pending result that Mp4Util.release completes: complete runs its action. */
public final class Promise {
    private final Runnable onComplete;

    public Promise(Runnable onComplete) {
        this.onComplete = onComplete;
    }

    public void complete() {
        onComplete.run();
    }
}
