package share

/** The Bible page's share sheet, as its save task names it. */
typealias ShareBottomSheet = app.ui.compose.BibleShareDialog
