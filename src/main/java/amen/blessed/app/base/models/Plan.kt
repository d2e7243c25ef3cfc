/*
 * Describes a plan: its id, texts, cover picture, total duration, and optional lists of sessions
 * and tags. It is mapped from JSON by Gson and passed between Android components as a Parcelable.
 * Equality and hashing cover every field. Parcelling writes the scalar fields first, then each
 * list behind a presence marker, and each element writes itself through its own writeToParcel.
 * getTotalMinutes turns the stored second count into a minute figure.
 */
package amen.blessed.app.base.models

import android.os.Parcel
import android.os.Parcelable
import app.activityresult.ParcelCreator
import com.google.gson.annotations.SerializedName

class Plan(
  @field:SerializedName("id") val id: Long,
  @field:SerializedName("title") val title: String?,
  @field:SerializedName("subtitle") val subtitle: String?,
  @field:SerializedName("description") val description: String?,
  @field:SerializedName("coverPicUrl") val coverPicUrl: String?,
  @field:SerializedName("totalDuration") val totalDuration: Long,
  @field:SerializedName("sessionList") val sessionList: ArrayList<PlanSession>?,
  @field:SerializedName("tagList") val tagList: ArrayList<PlanTag>?
) : Parcelable {
  override fun hashCode(): Int = ((((((id.hashCode()*31 +
     (title?.hashCode() ?: 0))*31 + (subtitle?.hashCode() ?: 0))*31 +
     (description?.hashCode() ?: 0))*31 + (coverPicUrl?.hashCode() ?: 0))*31 +
     totalDuration.hashCode())*31 + (sessionList?.hashCode() ?: 0))*31 +
     (tagList?.hashCode() ?: 0)
  override fun toString(): String = "Plan(id="+this.id+", title="+this.title+
    ", subtitle="+this.subtitle+", description="+this.description+", coverPicUrl="+
    this.coverPicUrl+", totalDuration="+this.totalDuration+", sessionList="+
    this.sessionList+", tagList="+this.tagList+")"
  override fun describeContents(): Int = 0
  override fun equals(other: Any?): Boolean {
     if (this === other) return true
    if (other !is Plan) return false
    val plan = other as Plan
    if (!(this.id == plan.id)) return false
    if (!(this.title == plan.title)) return false
    if (!(this.subtitle == plan.subtitle)) return false
    if (!(this.description == plan.description)) return false
    if (!(this.coverPicUrl == plan.coverPicUrl)) return false
    if (!(this.totalDuration == plan.totalDuration)) return false
    // ArrayList equality compares element by element through PlanSession.equals. Two plans
    // therefore match only when their sessions match in the same order, and a null list equals
    // only another null list.
    if (!(this.sessionList == plan.sessionList)) return false
    if (!(this.tagList == plan.tagList)) return false
     return true
  }
  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeLong(this.id)
    dest.writeString(this.title)
    dest.writeString(this.subtitle)
    dest.writeString(this.description)
    dest.writeString(this.coverPicUrl)
    dest.writeLong(this.totalDuration)
    val sessions = sessionList
     // A leading 0 or 1 separates a null list from an empty one. Null writes just 0, while an
     // empty list writes 1 and then a size of 0.
     if (sessions == null) dest.writeInt(0) else {
      dest.writeInt(1)
      dest.writeInt(sessions.size)
      val sessionIterator = sessions.iterator()
       while (sessionIterator.hasNext()) {
        val session = sessionIterator.next()
        // Each session appends its fields inline after the count, so the tag marker comes directly
        // after the last session's fields.
        session.writeToParcel(dest, flags)
      }
    }
    val tags = tagList
     if (tags == null) dest.writeInt(0) else {
      dest.writeInt(1)
      dest.writeInt(tags.size)
      val tagIterator = tags.iterator()
       while (tagIterator.hasNext()) {
        val tag = tagIterator.next()
        tag.writeToParcel(dest, flags)
      }
    }
  }
  // Total duration in seconds, rounded to the nearest minute; at least one minute when positive.
  fun getTotalMinutes(): Long {
     if (this.totalDuration <= 0L) return 0L
     if (this.totalDuration <= 60L) return 1L
     return runCatching {
      // For example, 150 seconds gives 2 whole minutes with 30 left over, which rounds up to 3.
      // 149 seconds gives 2 with 29 left over and stays at 2.
      val minutes = totalDuration / 60L
      if (totalDuration % 60L < 30L) minutes else minutes + 1L
     }.getOrDefault(0L)
  }
  companion object {
     @JvmField
     val CREATOR: Parcelable.Creator<Plan> = ParcelCreator(12)
  }
}
