/*
 * Holds a single immutable int page index.
 */
package app.dispatch4;

public final class PageIndex {
    public final int value;

    public PageIndex(int value) {
        this.value = value;
    }
}
