/*
 * Wraps a single tag name for JSON mapping and parcelling. Equality and hashing depend only on
 * that name, so Plan's tag lists compare by name.
 */
package amen.blessed.app.base.models

import android.os.Parcel
import android.os.Parcelable
import app.activityresult.ParcelCreator
import com.google.gson.annotations.SerializedName

class PlanTag(@field:SerializedName("name") val name: String) : Parcelable {
  override fun toString(): String = "PlanTag(name="+this.name+")"
  override fun describeContents(): Int = 0
  override fun equals(other: Any?): Boolean {
     if (this === other) return true
    if (other !is PlanTag) return false
    val tag = other as PlanTag
    if (!(this.name == tag.name)) return false
     return true
  }
  override fun hashCode(): Int = this.name.hashCode()
  override fun writeToParcel(dest: Parcel, flags: Int) {
    // The name is the only parcel entry, so each tag takes exactly one string slot inside a Plan's
    // tag block.
    dest.writeString(this.name)
  }
  companion object {
     @JvmField
     val CREATOR: Parcelable.Creator<PlanTag> = ParcelCreator(14)
  }
}
