/*
 * Immutable pair of a font size and a line height, both longs, compared field by field in equals,
 * hashed with the usual 31 multiplier and printed through one helper call per value.
 */
package app.bible;

import app.model.StringBuilderKt;

public final class BibleFontSetting {
    public final long fontSize;
    public final long lineHeight;

    public BibleFontSetting(long fontSize, long lineHeight) {
        this.fontSize = fontSize;
        this.lineHeight = lineHeight;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof BibleFontSetting)) return false;
        BibleFontSetting setting = (BibleFontSetting) other;
        // Both fields go through the same u674ufe73.u640_2.ʻ comparison rather than ==, so
        // equality follows that helper's rule for each value.
        if (!u674ufe73.u640_2.ʻ(fontSize, setting.fontSize)) return false;
        if (!u674ufe73.u640_2.ʻ(lineHeight, setting.lineHeight)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        androidx.compose.ui.unit.TextUnitType[] units = u674ufe73.u640_2.ʼ;
        // fontSize is weighted by 31 before lineHeight is added: with fontSize 2 and lineHeight 3,
        // Long.hashCode gives 2 and 3, so the result is 2*31+3 = 65.
        return Long.hashCode(lineHeight) + (Long.hashCode(fontSize) * 31);
    }

    @Override
    public final String toString() {
        return StringBuilderKt.concat("BibleFontSetting(fontSize=", u674ufe73.u640_2.ʿ(fontSize), ", lineHeight=", u674ufe73.u640_2.ʿ(lineHeight), ")");
    }
}
