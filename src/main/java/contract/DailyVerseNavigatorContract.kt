package contract

/** Opening a devotional's page (SyveTiaNavigator implements it). */
typealias DailyVerseNavigatorContract = collections.CollectionsRepository
