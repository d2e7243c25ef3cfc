package app.bible

/** A copy of the guide's state with [isVisible] and its click [onClick], at the same step. */
fun BiblePageGuideViewState.copy(isVisible: Boolean, onClick: Function0<*>): BiblePageGuideViewState =
    BiblePageGuideViewState.copy(this, isVisible, onClick, 2)
