/*
 * Carries a nullable quiz URL and two long counters, mapped from JSON by Gson and sent through
 * Android Parcels. equals, hashCode and writeToParcel all cover the same three fields.
 */
package amen.blessed.app.base.models

import android.os.Parcel
import android.os.Parcelable
import app.activityresult.ParcelCreator
import com.google.gson.annotations.SerializedName

class QuizHomeData(
  @field:SerializedName("quizUrl") val quizUrl: String?,
  @field:SerializedName("currentUnlockBlockCount") val currentUnlockBlockCount: Long,
  @field:SerializedName("pictureCollectCount") val pictureCollectCount: Long
) : Parcelable {
  /**
   * A null quizUrl contributes 0. An instance with no URL and both counts at zero therefore hashes
   * to 0.
   */
  override fun hashCode(): Int = ((quizUrl?.hashCode() ?: 0)*31 +
     currentUnlockBlockCount.hashCode())*31 + pictureCollectCount.hashCode()
  override fun toString(): String = "QuizHomeData(quizUrl="+this.quizUrl+
    ", currentUnlockBlockCount="+this.currentUnlockBlockCount+", pictureCollectCount="+
    this.pictureCollectCount+")"
  override fun describeContents(): Int = 0
  override fun equals(other: Any?): Boolean {
     if (this === other) return true
    if (other !is QuizHomeData) return false
    val data = other as QuizHomeData
    if (!(this.quizUrl == data.quizUrl)) return false
    if (!(this.currentUnlockBlockCount == data.currentUnlockBlockCount))
      return false
    if (!(this.pictureCollectCount == data.pictureCollectCount))
      return false
     return true
  }
  override fun writeToParcel(dest: Parcel, flags: Int) {
    // writeString accepts null, so a missing quizUrl still takes a slot and the two counters keep
    // their positions.
    dest.writeString(this.quizUrl)
    dest.writeLong(this.currentUnlockBlockCount)
    dest.writeLong(this.pictureCollectCount)
  }
  companion object {
     @JvmField
     val CREATOR: Parcelable.Creator<QuizHomeData> = ParcelCreator(15)
  }
}
