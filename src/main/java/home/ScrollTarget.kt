package home

/** A pager page to show (BlessingCoroutine2 cases 19 and 20): [index], scrolled to with an animation when [animate]. */
data class ScrollTarget(val index: Int, val animate: Boolean)
