package app.model

/**
 * Time of day of a devotional: morning or night. Parcels carry it by name.
 */
enum class PrayerType {
    Morning,
    Night
}
