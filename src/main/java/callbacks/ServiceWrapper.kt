/*
 * A single class implements two callback interfaces and several helper calls, each of which casts
 * the shared value field to the type it expects. The secondary constructors pass a fixed type code
 * and then fill value themselves. A mismatched call throws ClassCastException.
 */
package callbacks

import adcache.AdCache
import androidx.compose.ui.Alignment
import amen.blessed.app.prayer.internal.blessing.main.logic.PrayerCoroutine
import adload.AdLoadRequest as AdLoadTask
import adunit.AdLoadListener
import adunit.AdUnit as AdPlacement
import loadedad.LoadedAd
import android.app.Application
import android.content.Context
import android.os.Bundle
import android.view.View
import com.facebook.appevents.u2ce_2
import common.ResultSink
import flows.StateLauncher
import functions.ValueFunction
import functions.ValueSupplier
import results.BundleResult
import resume.ResumeCallback
import resume.ResumeState
import java.util.concurrent.ConcurrentHashMap

/**
 * Shared implementation of several callbacks; [type] selects the role that [value] plays.
 */
class ServiceWrapper(
    @JvmField var value: Any?,
    @JvmField val type: Int
) : AdLoadListener, ResumeCallback {

    companion object {
        @Volatile
        @JvmField
        var dailyFlow: ServiceWrapper? = null

        /**
         * Measures [view] at the full screen width with an unbounded height, then lays it out.
         */
        @JvmStatic
        fun measureAndLayout(
            wrapper: ServiceWrapper,
            application: Application,
            view: View
        ) {
            view.measure(
                View.MeasureSpec.makeMeasureSpec(
                    application.resources.displayMetrics.widthPixels,
                    View.MeasureSpec.EXACTLY
                ),
                View.MeasureSpec.makeMeasureSpec(
                    0,
                    View.MeasureSpec.UNSPECIFIED
                )
            )
            // Layout reads measuredWidth and measuredHeight, so it depends on the measure call
            // above having run first.
            view.layout(0, 0, view.measuredWidth, view.measuredHeight)
        }
    }

    /**
     * The primary constructor stores null, so value is only assigned after delegation completes.
     */
    constructor(alignment: Alignment, producer: ValueSupplier) : this(null, 19) {
        value = StateLauncher(PrayerCoroutine(producer, null, 10), alignment).state
    }

    constructor(context: Context) : this(null, 3) {
        value = u2ce_2(context, null)
    }

    constructor(type: Int, flag: Boolean) : this(null, type)

    /**
     * The ad is stored under its unit id, and any earlier ad for the same id is replaced.
     * ConcurrentHashMap rejects null keys and values, so a null id or ad makes put throw.
     */
    override fun onAdLoaded() {
        val task = value as AdLoadTask
        ((task.cache as AdCache).ads as ConcurrentHashMap<Any?, Any?>)
            .put((task.adUnit as AdPlacement).id, task.loadedAd as LoadedAd)
    }

    fun dispatchBundle(bundle: Bundle) {
        val empty = Bundle.EMPTY
        // The bundle is copied into a new instance, so later changes by the caller do not reach
        // the delivered result.
        val bundle2 = Bundle(empty).apply {
            putAll(bundle)
        }
        (this.value as ResultSink).deliver(
            BundleResult(-1, bundle2)
        )
    }

    override fun invokeWith(state: ResumeState): Any? {
        // The result is whatever the stored function returns for this state.
        return (this.value as ValueFunction).invoke(state)
    }
}
