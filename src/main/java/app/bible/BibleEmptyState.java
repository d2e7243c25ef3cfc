package app.bible;

/**
 * Adds nothing to BibleBaseActivity; exists as a distinct type.
 */
public final class BibleEmptyState extends BibleBaseActivity {
}
