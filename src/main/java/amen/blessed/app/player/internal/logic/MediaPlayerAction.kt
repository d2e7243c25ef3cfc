/*
 * Describes what the media player should play: a verse together with its source route, or a plan.
 * Both are parcelable, so they can go into intents and bundles.
 */
package amen.blessed.app.player.internal.logic

import amen.blessed.app.base.models.VerseDetail
import app.analytics2.PageRoute
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
sealed class MediaPlayerAction : Parcelable {

    @Parcelize
    data class VersePlayer(val source: PageRoute, val verseDetail: VerseDetail?) : MediaPlayerAction()

    @Parcelize
    data class PlanPlayer(val parameter: PlanPlayerParameter?) : MediaPlayerAction()
}
