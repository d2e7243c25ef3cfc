/*
 * Holds one plan session's id, title, audio and text URLs, and duration. It is read from JSON
 * through Gson and passed through Android Parcels. Equality and hashing use all five fields, and
 * getDurationMinutes applies the same rounding as Plan's total.
 */
package amen.blessed.app.base.models

import android.os.Parcel
import android.os.Parcelable
import app.activityresult.ParcelCreator
import com.google.gson.annotations.SerializedName

class PlanSession(
  @field:SerializedName("id") val id: Long,
  @field:SerializedName("title") val title: String?,
  @field:SerializedName("audioUrl") val audioUrl: String?,
  @field:SerializedName("duration") val duration: Long,
  @field:SerializedName("textUrl") val textUrl: String?
) : Parcelable {
  /**
   * Null strings add 0 to the 31-multiplier chain. The hash covers the same five fields that
   * equals compares.
   */
  override fun hashCode(): Int = (((id.hashCode()*31 + (title?.hashCode() ?: 0)
     )*31 + (audioUrl?.hashCode() ?: 0))*31 + (textUrl?.hashCode() ?: 0))*31 +
     duration.hashCode()
  /**
   * The parcel order is id, title, audioUrl, textUrl, duration. This differs from the constructor
   * order, so a reader must follow this sequence rather than the constructor's.
   */
  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeLong(this.id)
    dest.writeString(this.title)
    dest.writeString(this.audioUrl)
    dest.writeString(this.textUrl)
    dest.writeLong(this.duration)
  }
  override fun toString(): String = "PlanSession(id="+this.id+", title="+this.title+
     ", audioUrl="+this.audioUrl+", textUrl="+this.textUrl+", duration="+this.duration+
     ")"
  // Duration in seconds, rounded to the nearest minute; at least one minute when positive.
  fun getDurationMinutes(): Long {
     if (this.duration <= 0L) return 0L
     // Anything from 1 to 60 seconds shows as one minute. For example, 61 seconds gives 1 whole
     // minute with 1 second left over and stays at 1.
     if (this.duration <= 60L) return 1L
     return runCatching {
      val minutes = duration / 60L
      if (duration % 60L < 30L) minutes else minutes + 1L
     }.getOrDefault(0L)
  }
  override fun describeContents(): Int = 0
  override fun equals(other: Any?): Boolean {
     if (this === other) return true
    if (other !is PlanSession) return false
    val session = other as PlanSession
    if (!(this.id == session.id)) return false
    if (!(this.title == session.title)) return false
    if (!(this.audioUrl == session.audioUrl)) return false
    if (!(this.textUrl == session.textUrl)) return false
    if (!(this.duration == session.duration)) return false
     return true
  }
  companion object {
     @JvmField
     val CREATOR: Parcelable.Creator<PlanSession> = ParcelCreator(13)
  }
}
