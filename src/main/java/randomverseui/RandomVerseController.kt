package randomverseui

/** The random verse view model under the name the activity uses. */
typealias RandomVerseController = randomverse.RandomVerseViewModel
