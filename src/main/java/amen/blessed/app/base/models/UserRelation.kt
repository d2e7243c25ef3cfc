package amen.blessed.app.base.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName as u2bd_2
import kotlinx.parcelize.Parcelize

/**
 * Parcelable so a relation can travel in an Intent or Bundle.
 */
@Parcelize
data class UserRelation(
    @u2bd_2("userId") val userId: Long,
    @u2bd_2("targetId") val targetId: Long,
    @u2bd_2("relationStatus") val relationStatus: Int
): Parcelable
