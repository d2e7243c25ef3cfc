/*
 * Holds one messaging payload: message and task ids, notification title, body and image, strategy
 * name and router URL. Gson's SerializedName maps each field to a JSON key, and the Parcelable
 * methods let the object pass between Android components. Equality and hashing cover all seven
 * fields, so two instances built from the same values match in sets and maps. The companion
 * supplies the CREATOR that Parcelable lookup expects, plus a helper that rebuilds an instance
 * with only the router URL replaced.
 */
package amen.blessed.app.base.models

import android.os.Parcel
import android.os.Parcelable
import app.activityresult.ParcelCreator
import com.google.gson.annotations.SerializedName

class MessagingAnalytics(
  @field:SerializedName("messageId") val messageId: String,
  @field:SerializedName("notificationTitle") val notificationTitle: String,
  @field:SerializedName("notificationBody") val notificationBody: String,
  @field:SerializedName("taskId") val taskId: String,
  @field:SerializedName("strategyName") val strategyName: String,
  @field:SerializedName("notificationImage") val notificationImage: String,
  @field:SerializedName("routerUrl") val routerUrl: String
) : Parcelable {
  /**
   * Folds the fields with the usual 31 multiplier in constructor order. It uses every field that
   * equals compares, so equal objects always get equal hashes.
   */
  override fun hashCode(): Int = (((((messageId.hashCode()*31 +
     this.notificationTitle.hashCode())*31 +
     this.notificationBody.hashCode())*31 + this.taskId.hashCode())*31 +
     this.strategyName.hashCode())*31 + this.notificationImage.hashCode())*31 +
     this.routerUrl.hashCode()
  override fun toString(): String = "MessagingAnalytics(messageId="+this.messageId+
    ", notificationTitle="+this.notificationTitle+", notificationBody="+
    this.notificationBody+", taskId="+this.taskId+", strategyName="+
    this.strategyName+", notificationImage="+this.notificationImage+", routerUrl="+
    this.routerUrl+")"
  override fun describeContents(): Int = 0
  override fun equals(other: Any?): Boolean {
     if (this === other) return true
    if (other !is MessagingAnalytics) return false
    val analytics = other as MessagingAnalytics
    if (!(this.messageId == analytics.messageId)) return false
    if (!(this.notificationTitle == analytics.notificationTitle))
      return false
    if (!(this.notificationBody == analytics.notificationBody))
      return false
    if (!(this.taskId == analytics.taskId)) return false
    if (!(this.strategyName == analytics.strategyName)) return false
    if (!(this.notificationImage == analytics.notificationImage))
      return false
    if (!(this.routerUrl == analytics.routerUrl)) return false
     return true
  }
  /**
   * Writes the seven strings in constructor order. Parcel values carry no names, so whatever reads
   * them back has to take them in this same order.
   */
  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(this.messageId)
    dest.writeString(this.notificationTitle)
    dest.writeString(this.notificationBody)
    dest.writeString(this.taskId)
    dest.writeString(this.strategyName)
    dest.writeString(this.notificationImage)
    dest.writeString(this.routerUrl)
  }
  companion object {
     @JvmField
     val CREATOR: Parcelable.Creator<MessagingAnalytics> = ParcelCreator(11)
     @JvmStatic
     fun withRouterUrl(
        analytics: MessagingAnalytics, routerUrl: String): MessagingAnalytics {
      // Takes every field except routerUrl from the given instance and returns a new object, so
      // the source instance is left unchanged.
      return MessagingAnalytics(analytics.messageId, analytics.notificationTitle,
        analytics.notificationBody, analytics.taskId, analytics.strategyName,
        analytics.notificationImage, routerUrl)
    }
  }
}
