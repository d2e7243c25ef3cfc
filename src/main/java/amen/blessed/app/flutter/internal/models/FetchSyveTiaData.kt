package amen.blessed.app.flutter.internal.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName as JsonField

/**
 * syveTia is non-null and parcelled as a nested Parcelable. The three flags are plain Booleans,
 * not nullable.
 */
@Parcelize
data class FetchSyveTiaData(
    @field:JsonField("syveTia")
    val syveTia: SyveTiaDetailData,
    @field:JsonField("inspirationAlwaysInDepth")
    private val inspirationAlwaysInDepth: Boolean,
    @field:JsonField("inspirationAlwaysInDepthAlreadyChosen")
    private val inspirationAlwaysInDepthAlreadyChosen: Boolean,
    @Suppress("SpellCheckingInspection")
    @field:JsonField("visitDvComment")
    private val visitDvComment: Boolean,
) : Parcelable
