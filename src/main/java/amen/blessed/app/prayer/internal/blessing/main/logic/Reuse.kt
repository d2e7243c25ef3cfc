package amen.blessed.app.prayer.internal.blessing.main.logic

import app.model.DailyBlessingDataCache

/**
 * Kind 0 result carrying cached content still valid for the current date.
 */
internal data class Reuse(val cache: DailyBlessingDataCache.Content) : BlessingBase()

/** The cached content, as the view model's start reads it. */
internal val Reuse.content: DailyBlessingDataCache.Content
    get() = cache
