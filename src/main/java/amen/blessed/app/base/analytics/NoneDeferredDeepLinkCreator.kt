/*
 * Rebuilds the NoneDeferredDeepLink singleton from a Parcel.
 */
package amen.blessed.app.base.analytics

import android.os.Parcel
import android.os.Parcelable

class NoneDeferredDeepLinkCreator : Parcelable.Creator<AppStartSource.NoneDeferredDeepLink?> {
     public override fun createFromParcel(source: Parcel): AppStartSource.NoneDeferredDeepLink {
         // Consumes the one-int marker written by NoneDeferredDeepLink, keeping later reads
         // aligned.
         source.readInt()
         return AppStartSource.NoneDeferredDeepLink
     }

     public override fun newArray(size: Int): Array<AppStartSource.NoneDeferredDeepLink?> = arrayOfNulls(size)
 }
