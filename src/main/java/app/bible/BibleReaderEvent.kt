package app.bible

/** One-off events of the reader for its page: the first commit emits only its share-icon event. */
typealias BibleReaderEvent = Any

/** Share the verses selected when share was tapped: the first commit's [OnClickFunctionDialogShareIcon]. */
internal typealias SelectedVerses = OnClickFunctionDialogShareIcon
