/*
 * Wraps a list of selected verses in one data value with value equality.
 */
package app.bible

internal data class OnClickFunctionDialogShareIcon(val selectedVerse: List<BibleVerse>)
