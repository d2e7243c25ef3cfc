/*
 * A verse's text and its code, as shown on the lock screen.
 */
package app.lock.screen

data class Verse(val verseContent: String, val verseCode: String)
