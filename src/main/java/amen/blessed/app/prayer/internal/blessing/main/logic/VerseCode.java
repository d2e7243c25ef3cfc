/*
 * Value type naming a passage by book, chapter and a list of verse numbers, compared and hashed on
 * all three fields.
 */
package amen.blessed.app.prayer.internal.blessing.main.logic;

import java.util.List;

public final class VerseCode {
    public final String bookNo;
    public final int chapterNo;
    public final List<Integer> verseNos;

    /**
     * The constructor takes chapterNo before bookNo, unlike the field order and toString.
     */
    public VerseCode(int chapterNo, String bookNo, List<Integer> verseNos) {
        this.bookNo = bookNo;
        this.chapterNo = chapterNo;
        this.verseNos = verseNos;
    }

    @Override
    public boolean equals(Object object) {
        if (this != object) {
            if (object instanceof VerseCode) {
                VerseCode other = (VerseCode) object;
                if (this.bookNo.equals(other.bookNo) && this.chapterNo == other.chapterNo && this.verseNos.equals(other.verseNos)) return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Example: bookNo "a" (97), chapter 3 and verseNos [5] (list hash 31 + 5 = 36) give (97 *
        // 31 + 3) * 31 + 36 = 93346. bookNo and verseNos must be non-null.
        return (this.bookNo.hashCode() * 31 + this.chapterNo) * 31 + this.verseNos.hashCode();
    }

    @Override
    public String toString() {
        return "VerseCode(bookNo=" + this.bookNo + ", chapterNo=" + this.chapterNo + ", verseNos=" + this.verseNos + ")";
    }
}
