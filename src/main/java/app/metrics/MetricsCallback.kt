package app.metrics

import android.util.SparseIntArray
import android.view.FrameMetrics
import android.view.Window
import app.startup.WidgetBitmapUpdater

/**
 * Frame-metrics listener of a metrics buffer (WidgetBitmapUpdater's metrics constructor): each
 * frame's durations, in whole milliseconds, are counted into the buffer's nine slots (ctx) for the
 * metrics its tracking flags (label) select, bit i for slot i.
 */
class MetricsCallback(private val owner: WidgetBitmapUpdater) : Window.OnFrameMetricsAvailableListener {
    override fun onFrameMetricsAvailable(window: Window?, frameMetrics: FrameMetrics, dropCountSinceLastInvocation: Int) {
        @Suppress("UNCHECKED_CAST")
        val slots = owner.ctx as Array<SparseIntArray?>
        for (i in METRICS.indices) {
            if (owner.label and (1 shl i) == 0) continue
            val ms = ((frameMetrics.getMetric(METRICS[i]) + 500_000L) / 1_000_000L).toInt()
            val slot = slots[i] ?: SparseIntArray().also { slots[i] = it }
            slot.put(ms, slot.get(ms) + 1)
        }
    }

    private companion object {
        // Slot order: total, input, layout, draw, sync, command, swap, delay, animation.
        val METRICS = intArrayOf(
            FrameMetrics.TOTAL_DURATION, FrameMetrics.INPUT_HANDLING_DURATION, FrameMetrics.LAYOUT_MEASURE_DURATION,
            FrameMetrics.DRAW_DURATION, FrameMetrics.SYNC_DURATION, FrameMetrics.COMMAND_ISSUE_DURATION,
            FrameMetrics.SWAP_BUFFERS_DURATION, FrameMetrics.UNKNOWN_DELAY_DURATION, FrameMetrics.ANIMATION_DURATION
        )
    }
}
