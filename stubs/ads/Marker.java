package ads;

/** Stand-in for the (not served) marker object that Mp4Util keeps as its lock, tagged by a kind. */
public final class Marker {
    public final int kind;

    public Marker(int kind) {
        this.kind = kind;
    }
}
