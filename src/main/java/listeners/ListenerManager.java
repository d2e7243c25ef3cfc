package listeners;

/** Service holding the registered IM event listeners (implemented by viewmodel.BibleViewModel). */
public interface ListenerManager {
}
