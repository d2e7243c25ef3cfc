/*
 * The parcelable payload of MediaPlayerAction.PlanPlayer: a plan and a nullable targetSessionId.
 */
package amen.blessed.app.player.internal.logic

import amen.blessed.app.base.models.Plan
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PlanPlayerParameter(
    val plan: Plan,
    val targetSessionId: Long?
) : Parcelable
