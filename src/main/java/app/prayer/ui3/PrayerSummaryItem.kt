/*
 * Holds a count paired with one accompanying text value.
 */
package app.prayer.ui3

data class PrayerSummaryItem(val count : Int, val optional : String)
