package app.home

import app.model.BibleVersion

// The home view model's calls under the names its code uses.

/** A version's short name, as the devotional card shows it. */
val BibleVersion.shortName: String get() = code
