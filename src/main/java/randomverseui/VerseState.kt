package randomverseui

/** The shown-verse state of the random verse page under the name the activity uses. */
typealias VerseState = randomverse.VerseState
