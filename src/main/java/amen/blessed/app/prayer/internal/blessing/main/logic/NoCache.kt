package amen.blessed.app.prayer.internal.blessing.main.logic

/** Kind 0 result when no cached content is valid for the date: the page starts with its questions. */
internal object NoCache : BlessingBase() {
    /** The same marker under the name the view model's start compares with. */
    val Loading: NoCache
        get() = this
}
