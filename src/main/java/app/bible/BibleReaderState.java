package app.bible;

import app.api.BaseViewModel;
import app.model.BibleVersion;
import kotlin.coroutines.Continuation;

/**
 * Base for reader state. It exposes the current page and operations to load, reload, scroll and
 * switch version.
 */
public abstract class BibleReaderState extends BaseViewModel {
    /**
     * Static, so a single flag is shared by every instance.
     */
    public static boolean initialized;
    public boolean isLoading;
    public kotlinx.coroutines.Job repository;

    public abstract BiblePage currentPage();

    /** The page in view, as the welcome guide reads it. */
    public BiblePage getCurrentPage() {
        return currentPage();
    }

    /** Clears the verse selection (and the function dialog with it). */
    public void reload() {
        clearSelection();
    }

    public abstract Object loadBiblePages(Continuation continuation);

    public abstract void clearSelection();

    public abstract void setCurrentPageIndex(int index);

    public abstract void onBibleVersionChanged(BibleVersion bibleVersion);
}
