package app.bible;

import app.ads.adapter.BibleVerseDetail;
import app.startup.GiftItem;

/**
 * A verse's text detail plus its highlight, bookmark and note items. All four take part in equals
 * and hashCode.
 */
public final class BibleVerse {
    public final BibleVerseDetail detail;
    public final GiftItem highlight;
    public final GiftItem bookmark;
    public final GiftItem note;

    public BibleVerse(BibleVerseDetail detail, GiftItem highlight, GiftItem bookmark, GiftItem note) {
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
                // Every field is dereferenced here and in hashCode, so none may be null.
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
        // Folds left to right: ((detail*31 + highlight)*31 + bookmark)*31 + note.
        return this.note.hashCode() + ((this.bookmark.hashCode() + ((this.highlight.hashCode() + (this.detail.hashCode() * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "BibleVerse(detail=" + this.detail + ", highlight=" + this.highlight + ", bookmark=" + this.bookmark + ", note=" + this.note + ")";
    }
}
