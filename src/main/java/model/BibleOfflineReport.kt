package model

/** Body of behavior/bible/offlineReport; nothing sends it yet, so it carries no fields. */
class BibleOfflineReport
