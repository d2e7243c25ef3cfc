/*
 * Holds the set of callbacks a Bible reading page hands to its UI, one field per user action or
 * page event. Instances are built once through the constructor and are immutable, since every
 * field is final. Value semantics come from equals, hashCode and toString, which each walk all
 * thirteen fields in declaration order. Equality therefore depends on each callback's own equals,
 * which for objects that don't override it means the very same instance.
 */
package app.bible;

import app.dispatch8.CallbackDispatcher;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Nine fields are Function0 (no argument), three are Function1 (one argument) and onClickVerse is
 * a CallbackDispatcher.
 */
public final class BiblePageActionViewState {
   public final Function0 onClickTopBarVerseCode;
   public final Function0 onClickSearchIcon;
   public final Function0 onClickBibleVersion;
   public final Function0 onClickFontIcon;
   public final Function0 onClickPreviousChapterIcon;
   public final Function0 onClickNextChapterIcon;
   public final Function0 onRequestShowMediaDialog;
   /**
    * A Function1, so the caller supplies one argument when page switching completes.
    */
   public final Function1 onPageSwitchingCompleted;
   /**
    * The only field not typed as a Kotlin function; its equals and hashCode take part in this
    * class's equals and hashCode like the others.
    */
   public final CallbackDispatcher onClickVerse;
   public final Function1 onClickVerseNoteIcon;
   public final Function1 onClickVerseBookmarkIcon;
   public final Function0 onClickMarkAsRead;
   public final Function0 dismissFunctionDialogAndCancelSelectAllVerse;

   /**
    * Stores each reference as given, with no null checks; every field must be non-null, because
    * equals and hashCode call methods on each one.
    */
   public BiblePageActionViewState(Function0 onClickTopBarVerseCode, Function0 onClickSearchIcon, Function0 onClickBibleVersion, Function0 onClickFontIcon, Function0 onClickPreviousChapterIcon, Function0 onClickNextChapterIcon, Function0 onRequestShowMediaDialog, Function1 onPageSwitchingCompleted, CallbackDispatcher onClickVerse, Function1 onClickVerseNoteIcon, Function1 onClickVerseBookmarkIcon, Function0 onClickMarkAsRead, Function0 dismissFunctionDialogAndCancelSelectAllVerse) {
      this.onClickTopBarVerseCode = onClickTopBarVerseCode;
      this.onClickSearchIcon = onClickSearchIcon;
      this.onClickBibleVersion = onClickBibleVersion;
      this.onClickFontIcon = onClickFontIcon;
      this.onClickPreviousChapterIcon = onClickPreviousChapterIcon;
      this.onClickNextChapterIcon = onClickNextChapterIcon;
      this.onRequestShowMediaDialog = onRequestShowMediaDialog;
      this.onPageSwitchingCompleted = onPageSwitchingCompleted;
      this.onClickVerse = onClickVerse;
      this.onClickVerseNoteIcon = onClickVerseNoteIcon;
      this.onClickVerseBookmarkIcon = onClickVerseBookmarkIcon;
      this.onClickMarkAsRead = onClickMarkAsRead;
      this.dismissFunctionDialogAndCancelSelectAllVerse = dismissFunctionDialogAndCancelSelectAllVerse;
   }

   @Override
   public boolean equals(Object other) {
      // A reference match short-circuits before any field is compared.
      if (this == other) {
         return true;
      } else if (!(other instanceof BiblePageActionViewState)) {
         return false;
      } else {
         BiblePageActionViewState state = (BiblePageActionViewState)other;
         // Fields are compared one at a time, and the first mismatch returns false, so later
         // callbacks are not touched.
         if (!this.onClickTopBarVerseCode.equals(state.onClickTopBarVerseCode)) {
            return false;
         } else if (!this.onClickSearchIcon.equals(state.onClickSearchIcon)) {
            return false;
         } else if (!this.onClickBibleVersion.equals(state.onClickBibleVersion)) {
            return false;
         } else if (!this.onClickFontIcon.equals(state.onClickFontIcon)) {
            return false;
         } else if (!this.onClickPreviousChapterIcon.equals(state.onClickPreviousChapterIcon)) {
            return false;
         } else if (!this.onClickNextChapterIcon.equals(state.onClickNextChapterIcon)) {
            return false;
         } else if (!this.onRequestShowMediaDialog.equals(state.onRequestShowMediaDialog)) {
            return false;
         } else if (!this.onPageSwitchingCompleted.equals(state.onPageSwitchingCompleted)) {
            return false;
         } else if (!this.onClickVerse.equals(state.onClickVerse)) {
            return false;
         } else if (!this.onClickVerseNoteIcon.equals(state.onClickVerseNoteIcon)) {
            return false;
         } else if (!this.onClickVerseBookmarkIcon.equals(state.onClickVerseBookmarkIcon)) {
            return false;
         } else if (!this.onClickMarkAsRead.equals(state.onClickMarkAsRead)) {
            return false;
         } else {
            // The last field's result is the answer once all twelve earlier fields have matched.
            return this.dismissFunctionDialogAndCancelSelectAllVerse.equals(state.dismissFunctionDialogAndCancelSelectAllVerse);
         }
      }
   }

   @Override
   public int hashCode() {
      // Hashes are combined in the same field order equals uses, so equal states always produce
      // equal hashes.
      int topBarVerseCodeHash = this.onClickTopBarVerseCode.hashCode();
      int searchIconHash = this.onClickSearchIcon.hashCode();
      int bibleVersionHash = this.onClickBibleVersion.hashCode();
      int fontIconHash = this.onClickFontIcon.hashCode();
      int previousChapterHash = this.onClickPreviousChapterIcon.hashCode();
      int nextChapterHash = this.onClickNextChapterIcon.hashCode();
      int mediaDialogHash = this.onRequestShowMediaDialog.hashCode();
      // Each step multiplies the running value by 31 and adds the next hash, with int overflow
      // wrapping silently. For example, hashes 1 and 2 for the first two fields give 1*31+2 = 33
      // before the third is folded in.
      return (((((((((((topBarVerseCodeHash * 31 + searchIconHash) * 31 + bibleVersionHash) * 31 + fontIconHash) * 31 + previousChapterHash) * 31 + nextChapterHash) * 31 + mediaDialogHash) * 31 + this.onPageSwitchingCompleted.hashCode()) * 31 + this.onClickVerse.hashCode()) * 31 + this.onClickVerseNoteIcon.hashCode()) * 31 + this.onClickVerseBookmarkIcon.hashCode()) * 31 + this.onClickMarkAsRead.hashCode()) * 31 + this.dismissFunctionDialogAndCancelSelectAllVerse.hashCode();
   }

   @Override
   public String toString() {
      // Each callback is printed through its own toString, so the text shows whatever those
      // objects report.
      return "BiblePageActionViewState(onClickTopBarVerseCode=" + this.onClickTopBarVerseCode + ", onClickSearchIcon=" + this.onClickSearchIcon + ", onClickBibleVersion=" + this.onClickBibleVersion + ", onClickFontIcon=" + this.onClickFontIcon + ", onClickPreviousChapterIcon=" + this.onClickPreviousChapterIcon + ", onClickNextChapterIcon=" + this.onClickNextChapterIcon + ", onRequestShowMediaDialog=" + this.onRequestShowMediaDialog + ", onPageSwitchingCompleted=" + this.onPageSwitchingCompleted + ", onClickVerse=" + this.onClickVerse + ", onClickVerseNoteIcon=" + this.onClickVerseNoteIcon + ", onClickVerseBookmarkIcon=" + this.onClickVerseBookmarkIcon + ", onClickMarkAsRead=" + this.onClickMarkAsRead + ", dismissFunctionDialogAndCancelSelectAllVerse=" + this.dismissFunctionDialogAndCancelSelectAllVerse + ")";
   }
}
