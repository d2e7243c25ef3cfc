/*
 * Holds one plan session's id, title, media and lyrics URLs and length in minutes, parcelable for
 * Bundles.
 */
package amen.blessed.app.player.internal.logic.plan

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PlanMediaItem(
    val sessionId: String,
    val sessionTitle: String,
    val sessionMediaUrl: String,
    val sessionMediaDurationByMinute: Long,
    val sessionLyricsUrl: String,
) : Parcelable
