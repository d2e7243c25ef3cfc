/*
 * Keeps today's reading-time record in AppPreferences up to date and reports it. One path hands
 * today's read seconds to syncBibleVersion on the Default dispatcher, but only when the record is
 * for today, is not completed and holds a positive count. The other path loops once per second,
 * adding one second to today's record up to the goal. It restarts the record when the day key
 * changes, and ends when the record is completed or reaches the goal. SyncLoopCoroutine picks the
 * path by whether it was given a position.
 */
package app.bible

import app.launch.AppPreferences
import app.model.BibleTodayReadTimeRecord
import app.playback.TimeRangeFormatter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun recordReadTimeOnce(viewModel: PlayerViewModel, streakEpochDay: Long) {
    val record = AppPreferences.bibleTodayReadTimeRecord ?: return
    if (record.isCompleted) return
    if (record.date != TimeRangeFormatter.todayKey()) return
    val delta = record.readSeconds
    if (delta <= 0) return
    withContext(Dispatchers.Default) {
        syncBibleVersion(viewModel, delta, streakEpochDay)
    }
}

/**
 * 朗读计时循环：每秒累加本地记录（不超过目标），每 5 次调用一次 seekTo。
 */
internal suspend fun PlayerViewModel.runReadTimeSync() {
    while (true) {
        val goal = BibleViewModel2.getDefaultDurationSeconds()

        val todayKey = TimeRangeFormatter.todayKey()
        val todayRecord = AppPreferences.bibleTodayReadTimeRecord
        var localSeconds: Long
        // A missing record, or one from another day, is replaced with a fresh uncompleted record
        // at zero seconds.
        if (todayRecord == null || todayRecord.date != todayKey) {
            localSeconds = 0L
            AppPreferences.bibleTodayReadTimeRecord = BibleTodayReadTimeRecord(todayKey, 0L, false)
        } else {
            if (todayRecord.isCompleted) {
                playbackState.value = false
                break
            }
            if (todayRecord.readSeconds >= goal) {
                updateProgress(goal, goal)
                seekTo(goal)
                break
            }
            localSeconds = todayRecord.readSeconds
        }

        updateProgress(localSeconds, goal)

        delay(1000L)

        // 每秒累加本地已读秒数（不超过目标）
        val rec = AppPreferences.bibleTodayReadTimeRecord
        val beijingDate = TimeRangeFormatter.todayKey()
        // The record is read again after the delay; if the day changed in the meantime, this tick
        // is dropped and the next pass resets the record.
        if (rec != null && rec.date == beijingDate) {
            val newLocal = rec.readSeconds + 1L
            // With a goal of 600 and 600 already stored, the count stays at 600, so the next pass
            // takes the goal branch and stops.
            val clamped = newLocal.coerceAtMost(goal)
            AppPreferences.bibleTodayReadTimeRecord = rec.copy(readSeconds = clamped)
        }
        seekTarget++
        if (seekTarget >= 5) {
            seekTarget = 0
            seekTo(goal)
        }
    }
}

/**
 * The read timer's coroutine blocks: with a [position] (the goal in seconds) it reports today's
 * reading time once; without, it runs the timer loop. [completion] is unused.
 */
class SyncLoopCoroutine(
    val viewModel: BibleViewModel2,
    val position: Long?,
    completion: kotlin.coroutines.Continuation<*>?,
) : SuspendBlock() {
    constructor(viewModel: BibleViewModel2, completion: kotlin.coroutines.Continuation<*>?) : this(viewModel, null, completion)

    override suspend fun run(scope: kotlinx.coroutines.CoroutineScope): Any? {
        val player = viewModel as PlayerViewModel
        if (position != null) recordReadTimeOnce(player, position) else player.runReadTimeSync()
        return Unit
    }
}
