package amen.blessed.app.widget.internal.logic

import amen.blessed.app.base.analytics.AppStartSource
import amen.blessed.app.base.router.MainPageNavigation
import amen.blessed.app.base.router.NewTaskPageNavigation
import android.os.Parcel
import android.os.Parcelable
import app.parcel.ParcelCreator

/**
 * Where a widget tap goes: the start source to record, and the main page or new-task page to
 * open (both null opens the app as it is). AppWidgetNavigationActivity reads it from its intent,
 * under this class's name.
 */
data class AppWidgetRouter(
    @JvmField val startSource: AppStartSource?,
    @JvmField val mainPage: MainPageNavigation?,
    @JvmField val newTaskPage: NewTaskPageNavigation?,
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Each value is written with its class name, so the reader gets the concrete subtype back.
        dest.writeParcelable(startSource, flags)
        dest.writeParcelable(mainPage, flags)
        dest.writeParcelable(newTaskPage, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AppWidgetRouter> = ParcelCreator(27)
    }
}
