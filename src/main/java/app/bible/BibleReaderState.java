package app.bible;

import app.api.BaseState;
import app.model.BibleVersion;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Base for reader state. It exposes the current page and operations to load, reload, scroll and
 * switch version.
 */
public abstract class BibleReaderState extends BaseState {
    /**
     * Static, so a single flag is shared by every instance.
     */
    public static boolean initialized;
    public boolean isLoading;
    public z9.u2bcu2cb_2 repository;

    public abstract BiblePage getCurrentPage();

    public abstract Object loadVerses(SuspendLambda suspendLambda);

    public abstract void reload();

    public abstract void scrollTo(int index);

    public abstract void updateVerses(BibleVersion bibleVersion);
}
