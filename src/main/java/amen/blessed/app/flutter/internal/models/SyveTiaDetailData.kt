/*
 * Holds a Parcelable, Gson-mapped verse detail record keyed by a Long id. Every text field is
 * nullable, while id, chapterNo, verseNo, isLiked and type are non-null numbers.
 */
package amen.blessed.app.flutter.internal.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

/**
 * This pairs book, chapter and verse numbers with the verse text, prayer and both inspiration
 * texts, and it carries isLiked as an Int rather than a Boolean.
 */
@Parcelize
data class SyveTiaDetailData(
    @field:SerializedName("id")
    val id: Long,
    @field:SerializedName("picUrl")
    private val picUrl: String?,
    @field:SerializedName("bookNo")
    private val bookNo: String?,
    @field:SerializedName("bookNoAlias")
    private val bookNoAlias: String?,
    @field:SerializedName("chapterNo")
    private val chapterNo: Int,
    @field:SerializedName("verseNo")
    private val verseNo: Int,
    @field:SerializedName("verseContent")
    private val verseContent: String?,
    @field:SerializedName("prayer")
    private val prayer: String?,
    @field:SerializedName("shortInspiration")
    private val shortInspiration: String?,
    @field:SerializedName("inspiration")
    private val inspiration: String?,
    @field:SerializedName("isLiked")
    private val isLiked: Int,
    @field:SerializedName("type")
    private val type: Int,
) : Parcelable
