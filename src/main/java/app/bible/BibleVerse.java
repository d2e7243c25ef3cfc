/*
 * Bundles a verse's detail with three flows for its highlight, bookmark and note, and gives the
 * bundle value equality, so two verses match only when all four parts are equal by their own
 * equals.
 */
package app.bible;

import app.ads.adapter.BibleVerseDetail;
import app.bible.detail.BibleBookmarkDetail;
import app.bible.detail.BibleHighlightDetail;
import app.bible.detail.BibleNoteDetail;
import kotlinx.coroutines.flow.Flow;

public final class BibleVerse {
    public final BibleVerseDetail detail;
    public final Flow<BibleHighlightDetail> highlight;
    public final Flow<BibleBookmarkDetail> bookmark;
    public final Flow<BibleNoteDetail> note;

    public BibleVerse(BibleVerseDetail detail, Flow<BibleHighlightDetail> highlight, Flow<BibleBookmarkDetail> bookmark, Flow<BibleNoteDetail> note) {
        this.detail = detail;
        this.highlight = highlight;
        this.bookmark = bookmark;
        this.note = note;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof BibleVerse) {
                BibleVerse bibleVerse = (BibleVerse) obj;
                // No field is null-checked here or in hashCode, so every constructor argument must
                // be non-null or these methods throw NullPointerException.
                if (!this.detail.equals(bibleVerse.detail)) {
                    return false;
                }
                if (!this.highlight.equals(bibleVerse.highlight)) {
                    return false;
                }
                if (!this.bookmark.equals(bibleVerse.bookmark)) {
                    return false;
                }
                if (!this.note.equals(bibleVerse.note)) {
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
        // Fields fold in declaration order with a multiply by 31 at each step, ((detail*31 +
        // highlight)*31 + bookmark)*31 + note, in int arithmetic that may wrap.
        return this.note.hashCode() + ((this.bookmark.hashCode() + ((this.highlight.hashCode() + (this.detail.hashCode() * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "BibleVerse(detail=" + this.detail + ", highlight=" + this.highlight + ", bookmark=" + this.bookmark + ", note=" + this.note + ")";
    }
}
