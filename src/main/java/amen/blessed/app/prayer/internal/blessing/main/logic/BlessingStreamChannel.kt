package amen.blessed.app.prayer.internal.blessing.main.logic

import callbacks.BlessingCallback
import kotlinx.coroutines.channels.SendChannel

/** Passes the stream's events into [channel] and closes it when the stream ends or fails. */
internal class BlessingStreamChannel(private val channel: SendChannel<DailyBlessingSseData>) : BlessingCallback {
    override fun onBlessing(data: DailyBlessingSseData) {
        channel.trySend(data)
    }

    override fun onResult(success: Boolean, error: Throwable?) {
        channel.close(error)
    }
}
