package reports

import com.google.android.gms.tasks.TaskCompletionSource

/**
 * Crashlytics' reports waiting to be sent, the sender that sends them with the current settings,
 * and the task completed once the startup send has run.
 */
class ReportHolder(@JvmField val sender: Sender, @JvmField val settings: Settings) {
    @JvmField
    val pending = ArrayList<Any?>()

    @JvmField
    val completion = TaskCompletionSource<Any?>()

    fun interface Sender {
        fun send(report: Any?, settings: Any?)
    }

    class Settings(@JvmField var current: Any?)

    companion object {
        /** Sends the pending reports. */
        @JvmStatic
        fun flush(holder: ReportHolder) {
            for (report in holder.pending) {
                holder.sender.send(report, holder.settings.current)
            }
            holder.pending.clear()
        }
    }
}
