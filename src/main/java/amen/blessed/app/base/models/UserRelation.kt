/*
 * Carries a Gson-mapped, Parcelable record that pairs a user id with a target id and an integer
 * relation status.
 */
package amen.blessed.app.base.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class UserRelation(
    @SerializedName("userId") val userId: Long,
    @SerializedName("targetId") val targetId: Long,
    @SerializedName("relationStatus") val relationStatus: Int
): Parcelable
