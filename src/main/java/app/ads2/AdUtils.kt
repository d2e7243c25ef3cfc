package app.ads2

import android.app.Activity

/** The ad loaders' helpers, as the tracker's companion provides them. */
object AdUtils {
    fun resolveActivity(activity: Activity) = BaseAdTracker.appActivity(activity)

    fun secondsSince(pointInTime: Long) = BaseAdTracker.secondsSince(pointInTime)
}
