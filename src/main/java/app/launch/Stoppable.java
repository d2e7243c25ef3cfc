package app.launch;

/**
 * ProfileInstallerImpl implements this with an empty shutdown. AnalyticsScreen keeps one
 * statically.
 */
public interface Stoppable {

    public void shutdown();

    /** A stop (ActionCollector kind 20) shuts it down. */
    default void onStop(kotlin.Unit unit) {
        shutdown();
    }
}
