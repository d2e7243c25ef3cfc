package amen.blessed.app.flutter.internal.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

/**
 * syveTia is non-null and parcelled as a nested Parcelable. The three flags are plain Booleans,
 * not nullable.
 */
@Parcelize
data class FetchSyveTiaData(
    @field:SerializedName("syveTia")
    val syveTia: SyveTiaDetailData,
    @field:SerializedName("inspirationAlwaysInDepth")
    private val inspirationAlwaysInDepth: Boolean,
    @field:SerializedName("inspirationAlwaysInDepthAlreadyChosen")
    private val inspirationAlwaysInDepthAlreadyChosen: Boolean,
    @Suppress("SpellCheckingInspection")
    @field:SerializedName("visitDvComment")
    private val visitDvComment: Boolean,
) : Parcelable
