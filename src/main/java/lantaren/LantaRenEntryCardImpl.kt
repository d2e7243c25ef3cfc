package lantaren

/** The live-room entry card (analytics.LantaRenEntryCard), under the name the push routes cast to. */
typealias LantaRenEntryCardImpl = analytics.LantaRenEntryCard
