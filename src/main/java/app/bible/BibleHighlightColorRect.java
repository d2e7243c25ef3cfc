/*
 * Immutable width, height and vertical offset of a highlight rectangle, all floats, with value
 * equality over the three fields.
 */
package app.bible;

import app.util2.StringHashHelpers;

public final class BibleHighlightColorRect {
    public final float width;
    public final float height;
    public final float offsetY;

    public BibleHighlightColorRect(float width, float height, float offsetY) {
        this.width = width;
        this.height = height;
        this.offsetY = offsetY;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof BibleHighlightColorRect) {
            BibleHighlightColorRect bibleHighlightColorRect = (BibleHighlightColorRect) obj;
            // Float.compare is used instead of == so NaN equals NaN and 0.0f differs from -0.0f,
            // which keeps equals consistent with Float.hashCode.
            return Float.compare(this.width, bibleHighlightColorRect.width) == 0 && Float.compare(this.height, bibleHighlightColorRect.height) == 0 && Float.compare(this.offsetY, bibleHighlightColorRect.offsetY) == 0;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // width's hash times 31 is combined with height by StringHashHelpers.combineFloatHash, and
        // offsetY's hash is added last, so the fields enter in declaration order.
        return Float.hashCode(this.offsetY) + StringHashHelpers.combineFloatHash(this.height, Float.hashCode(this.width) * 31, 31);
    }

    @Override
    public final String toString() {
        return "BibleHighlightColorRect(width=" + this.width + ", height=" + this.height + ", offsetY=" + this.offsetY + ")";
    }
}
