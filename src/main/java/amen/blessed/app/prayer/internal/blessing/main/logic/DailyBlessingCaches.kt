package amen.blessed.app.prayer.internal.blessing.main.logic

import app.launch.AppPreferences
import app.model.DailyBlessingDataCache

/**
 * The daily blessing cache (blessings fetched per date, reused the same day) under the names the
 * view model's clean-up, the blessing load and the amen's report (which clears it) use.
 */
internal var AppPreferences.dailyBlessingCache: DailyBlessingDataCache?
    get() = dailyBlessingDataCache
    set(value) {
        dailyBlessingDataCache = value
    }

internal var AppPreferences.shareGodWordCache: DailyBlessingDataCache?
    get() = dailyBlessingDataCache
    set(value) {
        dailyBlessingDataCache = value
    }

internal var AppPreferences.pendingBlessing: DailyBlessingDataCache?
    get() = dailyBlessingDataCache
    set(value) {
        dailyBlessingDataCache = value
    }
