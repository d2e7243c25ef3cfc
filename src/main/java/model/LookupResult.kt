package model

/** What the main page's lookup answers (lookup.LookupTasks kind 9): the day's topic, as a lookup page's. */
typealias LookupResult = models.ResolvedItem
