package ads;

/** Stand-in for a (not served) marker interface that Mp4Util implements; nothing calls through it. */
public interface ObjectHandler {
}
