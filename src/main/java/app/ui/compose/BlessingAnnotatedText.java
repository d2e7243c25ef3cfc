/*
 * Builds a two-span styled text from the current verse each time it is invoked. The first span is
 * the verse text plus a trailing space, in primaryColor at a size derived from 14. The second span
 * is the reference as book, chapter:verse, in secondaryColor at the font size held by valueState.
 * Both states are read at call time, so the result follows their latest values.
 */
package app.ui.compose;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import app.bible.BibleFontSetting;
import app.bible.BibleVerse;
import kotlin.jvm.functions.Function0;

public final class BlessingAnnotatedText implements Function0 {
    public final long primaryColor;
    public final long secondaryColor;
    public final MutableState titleState;
    public final MutableState valueState;

    public BlessingAnnotatedText(long input, long byteSize, MutableState state, MutableState entry) {
        this.primaryColor = input;
        this.secondaryColor = byteSize;
        this.titleState = state;
        this.valueState = entry;
    }

    @Override
    public final Object invoke() {
        State verseState = this.titleState;
        u674u2cb.u2be_2 builder = new u674u2cb.u2be_2();
        long fontSize = b1.u2c6_2.ᴵᴵ(14);
        long color = this.primaryColor;
        // Each pushed style returns an index, and the finally block pops it so the span closes
        // even if reading the verse throws.
        int styleIndex = builder.ˉ(new u674u2cb.u640u640_2(color, fontSize, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65532));
        try {
            builder.ʽ(((BibleVerse) verseState.getValue()).detail.getVerse() + " ");
        } finally {
            builder.ˈ(styleIndex);
        }
        long referenceSize = ((BibleFontSetting) this.valueState.getValue()).fontSize;
        long referenceColor = this.secondaryColor;
        int referenceStyleIndex = builder.ˉ(new u674u2cb.u640u640_2(referenceColor, referenceSize, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65532));
        try {
            // For example, book 1, chapter 3, verse 16 yields "1 3:16".
            builder.ʽ(((BibleVerse) verseState.getValue()).detail.getDisplayBookNo() + " " + ((BibleVerse) verseState.getValue()).detail.getChapterNo() + ":" + ((BibleVerse) verseState.getValue()).detail.getVerseNo());
        } finally {
            builder.ˈ(referenceStyleIndex);
        }
        return builder.ˊ();
    }
}
