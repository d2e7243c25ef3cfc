package verses

import app.ads.adapter.BibleVerseDetail

/** What a tap on a verse does (NavigationLambda kind 1 hands it the verse). */
typealias VerseClickHandler = (BibleVerseDetail) -> Unit
