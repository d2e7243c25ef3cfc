package verse

/** The Bible page's share sheet, as the share task names it. */
typealias ShareVerseDialog = app.ui.compose.BibleShareDialog
