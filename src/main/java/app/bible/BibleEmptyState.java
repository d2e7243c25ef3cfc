package app.bible;

/**
 * Adds nothing to BibleBaseActivity; exists as a distinct type.
 */
public final class BibleEmptyState extends BibleBaseActivity {
    /** The reader's page load, under the raw signature BibleReaderState declares for javac. */
    @Override
    public Object loadBiblePages(kotlin.coroutines.Continuation continuation) {
        return super.loadBiblePages(continuation);
    }
}
