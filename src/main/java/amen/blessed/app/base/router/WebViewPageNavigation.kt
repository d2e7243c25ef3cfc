/*
 * Wraps a WebViewPageNavigationAction so it can travel in a parcel. writeParcelable records the
 * action's class name, so that subclass's own CREATOR restores it when the wrapper is read.
 */
package amen.blessed.app.base.router

import android.os.Parcel
import android.os.Parcelable
import app.navigation3.NavigationCreator

data class WebViewPageNavigation(
    val action: WebViewPageNavigationAction,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(action, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WebViewPageNavigation> = NavigationCreator(29) as Parcelable.Creator<WebViewPageNavigation>
    }
}
