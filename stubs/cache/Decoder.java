package cache;

/** Stand-in for the (not served) decoder type that Mp4Util caches; nothing calls into it. */
public interface Decoder {
}
