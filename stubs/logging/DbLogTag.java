// Stand-in for datatransport's log tag of its event store: only the type MessageDatabase.TAG has.
package logging;

public final class DbLogTag {
    public final String name;

    public DbLogTag(String name) {
        this.name = name;
    }
}
