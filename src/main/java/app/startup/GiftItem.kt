package app.startup

import app.bible.detail.BibleChapterReadDetail
import kotlinx.coroutines.flow.Flow

/** A chapter's read mark as the reader's pages follow it (null while unread). */
typealias GiftItem = Flow<BibleChapterReadDetail?>
