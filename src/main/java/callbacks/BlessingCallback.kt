package callbacks

import amen.blessed.app.prayer.internal.blessing.main.logic.DailyBlessingSseData

/** Hears the daily blessing event stream: each parsed event, then its end (true) or failure. */
internal interface BlessingCallback {
    fun onBlessing(data: DailyBlessingSseData)

    fun onResult(success: Boolean, error: Throwable?)
}
