package cache;

/** Stand-in for the (not served) engine type that Mp4Util caches; nothing calls into it. */
public interface Engine {
}
