/*
 * AppWidgetRandomBibleVerse holds one verse for an app widget, mapped from JSON by Gson and
 * parcelable. Its hashCode, toString and writeToParcel all list fields in one shared order,
 * starting with bookNo and ending with verseContent, rather than in constructor order.
 */
package amen.blessed.app.base.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import app.activityresult.ParcelCreator

data class AppWidgetRandomBibleVerse(
    @SerializedName("chapterNo") val chapterNo: Int,
    @SerializedName("verseNo") val verseNo: Int,
    @SerializedName("bookNo") val bookNo: String?,
    @SerializedName("bookNoAlias") val bookNoAlias: String?,
    @SerializedName("verseContent") val verseContent: String?,
    @SerializedName("type") val type: Int,
) : Parcelable {
    // Hashed and printed in field order, not constructor order
    override fun hashCode(): Int {
        // A null string adds 0. Each later field multiplies the running value by 31 before adding
        // its own hash. For example, with both book strings null, chapter 3, verse 16 and type 0,
        // the value is ((3*31)+16)*31 = 3379, then times 31 plus the content's hash.
        var result = bookNo?.hashCode() ?: 0
        result = result * 31 + (bookNoAlias?.hashCode() ?: 0)
        result = result * 31 + chapterNo
        result = result * 31 + verseNo
        result = result * 31 + type
        result = result * 31 + (verseContent?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "AppWidgetRandomBibleVerse(bookNo=$bookNo, bookNoAlias=$bookNoAlias, chapterNo=$chapterNo, " +
            "verseNo=$verseNo, type=$type, verseContent=$verseContent)"
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Strings go through writeString, which accepts null, so no presence flags are needed. The
     * reader must take two strings, three ints and then one string, in this order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            writeString(bookNo)
            writeString(bookNoAlias)
            writeInt(chapterNo)
            writeInt(verseNo)
            writeInt(type)
            writeString(verseContent)
        }
    }

    companion object {
        @JvmField
        val CREATOR = ParcelCreator<AppWidgetRandomBibleVerse>(9)
    }
}
