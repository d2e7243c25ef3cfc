package model

/** Reply of behavior/prayer/v2/get; no caller reads its fields. */
class PrayerDetail
