/*
 * Groups a required prayer summary item with three nullable summary items.
 */
package app.prayer.ui3

data class PrayerSummaryData(val prayer: PrayerSummaryItem,val spent:PrayerSummaryItem?,val felt : PrayerSummaryItem?,val topic : PrayerSummaryItem?)
