/*
 * Immutable key made of a user id, a date string, a Bible version and a language; data-class
 * equality compares all four.
 */
package app.challenge.state

import app.model.BibleVersion

data class CacheKey(val userId: String, val date: String, val bibleVersion: BibleVersion, val language: String){
    override fun toString(): String {
        return "CacheKey(userId=$userId, date=$date, bibleVersion=$bibleVersion, language=$language)"
    }
}
