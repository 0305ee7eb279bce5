package provider;

/** Stand-in for the (not served) factory of executors; Mp4Util implements it. */
public interface ExecutorProvider {
    Object createExecutor();
}
