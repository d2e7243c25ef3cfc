package bible;

/**
 * The scope the cache frames (app.cache.FetchContinuation, LoadContinuation) keep across a
 * suspension; they call none of its members.
 */
public interface BibleViewModel {
}
