package amen.blessed.app.flutter.internal.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName as JsonField

/**
 * Only id is public, but every property is still read from JSON and written to the parcel.
 * chapterNo, verseNo, isLiked and type are non-null Ints, unlike the nullable strings.
 */
@Parcelize
data class SyveTiaDetailData(
    @field:JsonField("id")
    val id: Long,
    @field:JsonField("picUrl")
    private val picUrl: String?,
    @field:JsonField("bookNo")
    private val bookNo: String?,
    @field:JsonField("bookNoAlias")
    private val bookNoAlias: String?,
    @field:JsonField("chapterNo")
    private val chapterNo: Int,
    @field:JsonField("verseNo")
    private val verseNo: Int,
    @field:JsonField("verseContent")
    private val verseContent: String?,
    @field:JsonField("prayer")
    private val prayer: String?,
    @field:JsonField("shortInspiration")
    private val shortInspiration: String?,
    @field:JsonField("inspiration")
    private val inspiration: String?,
    @field:JsonField("isLiked")
    private val isLiked: Int,
    @field:JsonField("type")
    private val type: Int,
) : Parcelable
