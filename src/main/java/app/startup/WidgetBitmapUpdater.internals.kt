// R8 merged androidx.core's FrameMetricsAggregator buffer and a worker-thread holder's constructor into WidgetBitmapUpdater; nothing in this program constructs them (the libraries run their own), so they stay out of the build
import android.util.SparseIntArray
import app.metrics.MetricsCallback

    /**
     * Kind 4 builds a worker-thread holder: ctx becomes the lock and label the reference count,
     * starting at zero. Any other kind builds a metrics buffer with nine array slots and a count
     * of one.
     */
    constructor(kind: Int) {
        when (kind) {
            4 -> {
                ctx = Any()
                delete_me = null
                content = null
                label = 0
            }
            else -> {
                ctx = arrayOfNulls<SparseIntArray>(9)
                delete_me = ArrayList<Any?>()
                content = MetricsCallback(this)
                label = 1
            }
        }
    }

