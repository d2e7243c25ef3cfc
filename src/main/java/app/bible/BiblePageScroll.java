/*
 * Immutable request to move to a page index, with a flag for whether the move is animated; two
 * requests are equal only when both fields match.
 */
package app.bible;

public final class BiblePageScroll {
    public final int pageIndex;
    public final boolean animate;

    public BiblePageScroll(int pageIndex, boolean animate) {
        this.pageIndex = pageIndex;
        this.animate = animate;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof BiblePageScroll) {
                BiblePageScroll biblePageScroll = (BiblePageScroll) obj;
                if (this.pageIndex != biblePageScroll.pageIndex || this.animate != biblePageScroll.animate) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false, so pageIndex 2 with animate
        // true hashes to 2*31+1231 = 1293.
        int result = Integer.hashCode(this.pageIndex) * 31;
        return Boolean.hashCode(this.animate) + result;
    }

    @Override
    public final String toString() {
        return "BiblePageScroll(pageIndex=" + this.pageIndex + ", animate=" + this.animate + ")";
    }
}
