/*
 * Acts as a coil image target that renders each loaded image into an app widget, and also as a
 * shared object whose four untyped fields are reinterpreted by other roles. In the widget role,
 * ctx holds the Context, delete_me the widget's ComponentName, content the RemoteViews and label
 * the image view id. Every target callback pushes the image through the same path. The integer
 * constructor instead builds either a bare lock object with a count of zero, or an array, a list
 * and a MetricsCallback with a count of one.
 */
package app.startup

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Handler
import android.os.HandlerThread
import android.widget.RemoteViews
import android.util.SparseIntArray
import coil3.target.Target
import coil3.BitmapImage
import coil3.Image
import app.metrics.MetricsCallback
import java.io.Serializable

/**
 * Shared holder whose fields take different roles depending on the constructor used:
 * a widget image target, a reference-counted worker thread, or a metrics buffer.
 */
class WidgetBitmapUpdater : Target {
    @JvmField
    var ctx: Any?
    @JvmField
    var delete_me: Any?
    @JvmField
    var content: Any?
    @JvmField
    var label: Int

    constructor(label: Int, delete_me: Serializable?, ctx: Any?, content: Any?) {
        this.ctx = ctx
        this.label = label
        this.delete_me = delete_me
        this.content = content
    }

    constructor(ctx: Any?, delete_me: Any?, content: Any?, label: Int) {
        this.ctx = ctx
        this.delete_me = delete_me
        this.content = content
        this.label = label
    }

    /**
     * Kind 4 produces a plain lock object in ctx with label 0. Every other kind puts a nine-slot
     * SparseIntArray array in ctx and sets label to 1.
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

    /**
     * Decrements the reference count held in label while holding the ctx lock, and check throws
     * IllegalStateException if the count is already zero. Only the call that brings the count to
     * zero quits the HandlerThread in content and clears content and delete_me. When content is
     * null, that call returns without doing anything more.
     */
    fun release() {
        synchronized(ctx!!) {
            check(label > 0)
            label--
            if (label != 0) return
            val mdelete_me = content as HandlerThread? ?: return
            mdelete_me.quit()
            content = null
            delete_me = null
        }
    }

    /**
     * Converts the image to a bitmap and publishes it through the RemoteViews to the widget named
     * by delete_me. A null image passes a null bitmap to the view.
     */
    fun pushBitmap(bitmap_holder: Image?) {
        val remote_views = content as RemoteViews
        val bitmap = bitmap_holder?.let {
            val width = it.width
            val height = it.height
            val holder = it as? BitmapImage
            // Falls back to ARGB_8888 when the source isn't a BitmapImage or holds no bitmap.
            val config = holder?.bitmap?.config ?: Bitmap.Config.ARGB_8888
            val current = holder?.bitmap
            // Reuse the held bitmap only when it already has the wanted size and config
            if (current != null && current.width == width && current.height == height && current.config == config) {
                current
            } else {
                // Otherwise draws the image onto a new bitmap of its own size; for example, a
                // 200x100 image yields a 200x100 bitmap.
                val created = Bitmap.createBitmap(width, height, config)
                it.draw(Canvas(created))
                created
            }
        }
        remote_views.setImageViewBitmap(label, bitmap)
        AppWidgetManager.getInstance(ctx as Context?).updateAppWidget(delete_me as ComponentName?, remote_views)
    }

    /**
     * Placeholder, success and error images all take the same path, so the widget shows whichever
     * image arrived last.
     */
    override fun onStart(bh: Image?) {
        pushBitmap(bh)
    }

    override fun onSuccess(bh: Image) {
        pushBitmap(bh)
    }

    override fun onError(bh: Image?) {
        pushBitmap(bh)
    }

    /**
     * Worker thread and handler slots held on the companion, so they are shared by every instance.
     */
    companion object {
        @JvmField
        var workerThread: HandlerThread? = null
        @JvmField
        var workerHandler: Handler? = null
    }
}
