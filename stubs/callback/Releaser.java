package callback;

/** Stand-in for the (not served) callback that releases a pending object; Mp4Util implements it. */
public interface Releaser {
    void release(Object promise);
}
