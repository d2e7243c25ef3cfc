/*
 * Fills a motion layout for the player sheet: artwork, a two-line title, a lyrics panel, the
 * playback bar and caller-supplied extra content. Each child is tagged with a layout id. Per-child
 * values such as artwork radius, title font size, line height and lyric alpha are read from
 * `scope.measurer.customFloat` at the current `progress`, so they follow the motion as it moves.
 * Before emitting anything, it writes `sheetMediaId` and moves `recoveryCheck` from Unknown to
 * Content. All children sit inside one replace group.
 */
package app.player.media

import mutable.ComposeLambda
import app.compose.motion.InvalidationPolicy
import app.compose.motion.LoadStateValue
import app.compose.motion.MotionScope
import app.compose.node.LoadState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composer as ComposerImpl
import androidx.compose.runtime.MutableState
import app.compose.ui.ModifierCompanion
import app.compose.unit.TextUnits
import app.player.control.PlayerButton
import app.player.control.SeekBarState
import app.player.plan.PlanLyricViewState
import kotlin.jvm.internal.Lambda

class NotificationBuilder(
    val sheetMediaId: MutableState<Unit?>,
    val invalidationPolicy: InvalidationPolicy,
    val recoveryCheck: LoadState,
    val imageUrl: String,
    val mediaId1: String,
    val subTitle: String,
    val lyrics: PlanLyricViewState,
    val playWhenReady: PlayerButton,
    val playerData: SeekBarState,
    val onPlayerPause: Function0<Unit>,
    val onPlayerPlay: Function0<Unit>,
    val notfication: Function0<Unit>,
    val onNextClick: Function0<Unit>,
    val extraContent: ComposeLambda,
) : Lambda<Unit>(3), Function3<MotionScope, Composer, Int, Unit> {

    /**
     * `scope` supplies both the progress value and the measurer that resolves custom attributes
     * for each layout id.
     */
    override operator fun invoke(scope: MotionScope, composer: Composer, changed: Int) {
        // Reassign the tracker so its readers recompose together with the content.
        sheetMediaId.value = Unit

        // Only the Unknown state is promoted; any other load state is left as it is.
        if (recoveryCheck.state == LoadStateValue.Unknown) {
            recoveryCheck.state = LoadStateValue.Content
        }

        val composerImpl = composer as ComposerImpl
        // Opens the group that the `end(false)` at the bottom closes, so both calls must stay
        // paired.
        composerImpl.startReplaceGroup(236319667)

        val modifier = ModifierCompanion.INSTANCE
        val progress = scope.progress

        // The same id string is used for `layoutId` and as the `customFloat` key, so renaming one
        // without the other breaks the lookup.
        PlayerComponentsKt.captionText(
            androidx.compose.ui.layout.u2bb_2.layoutId(modifier, "artworkRefId"),
            imageUrl,
            scope.measurer.customFloat(
                "artworkRefId",
                "artworkRadius",
                progress.floatValue,
            ),
            composerImpl,
            6,
        )

        // Font size and line height each come from a custom float for "titleRefId" and are packed
        // into a text unit with the same constant.
        PlayerComponentsKt.twoLineText(
            androidx.compose.ui.layout.u2bb_2.layoutId(modifier, "titleRefId"),
            mediaId1,
            subTitle,
            TextUnits.pack(
                4294967296L,
                scope.measurer.customFloat(
                    "titleRefId",
                    "titleFontSizeId",
                    progress.floatValue,
                ),
            ),
            TextUnits.pack(
                4294967296L,
                scope.measurer.customFloat(
                    "titleRefId",
                    "titleLineHeightId",
                    progress.floatValue,
                ),
            ),
            composerImpl,
            6,
        )

        // The lyric panel's alpha follows progress, so it fades as the motion moves between
        // states.
        PlayerComponentsKt.animatedPanel(
            androidx.compose.ui.layout.u2bb_2.layoutId(modifier, "lyricRefId"),
            lyrics.lyric,
            scope.measurer.customFloat(
                "lyricRefId",
                "lyricsAlphaId",
                progress.floatValue,
            ),
            composerImpl,
            6,
        )

        // The pause, play, `notfication` and next callbacks are passed through unchanged; this
        // lambda adds no handling of its own.
        PlayerComponentsKt.playbackBar(
            androidx.compose.ui.layout.u2bb_2.layoutId(modifier, "playerRefId"),
            playWhenReady,
            playerData,
            onPlayerPause,
            onPlayerPlay,
            notfication,
            onNextClick,
            composerImpl,
            6,
        )

        // The extra content only receives a modifier tagged "playerFunctionRefId", and the motion
        // layout decides its position.
        extraContent.invoke(
            androidx.compose.ui.layout.u2bb_2.layoutId(modifier, "playerFunctionRefId"),
            composerImpl,
            6,
        )

        composerImpl.end(false)
    }
}
