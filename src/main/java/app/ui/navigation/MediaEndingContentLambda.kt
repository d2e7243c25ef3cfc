/*
 * Supplies Compose content for the media player ending activity as a lambda over a composer and
 * flags. In variant 0, all data comes from the activity's view model: the page state, its event
 * stream, the verse key for the footer and the share state holder. Each is handed to a screen
 * emitted as a child of one centered, full-size box node. Suppressing invisible-reference errors
 * for the whole file lets it call members Kotlin would otherwise hide from it.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.ui.navigation

import amen.blessed.app.verse.internal.media.SyveTiaMediaPlayerEndingActivity
import androidx.compose.foundation.layout.u2be_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import app.syvetia.detail.SwitchedSupplier
import app.dialog2.AppComponents
import app.ui.player.SyveTiaMediaPlayerEndingPageViewState
import boxlayout.BoxMeasurePolicies
import callbacks.ActionCallback
import nodes.KeyHashUpdates
import observers.ObserveStateHolder
import pages.AppUtilityHelpers
import shareui.ShareScreens
import androidx.compose.ui.Alignment
import androidx.compose.ui.materializeModifier

/**
 * Content of [SyveTiaMediaPlayerEndingActivity]: variant 0 lays out the page inside a box,
 * variant 1 recomposes the activity's content.
 */
class MediaEndingContentLambda : Function2<Composer, Int, Unit> {
    /**
     * Only the constructors set this, to 0 or 1, and invoke treats every value other than 0 as
     * variant 1.
     */
    val variant: Int
    val activity: SyveTiaMediaPlayerEndingActivity

    constructor(activity: SyveTiaMediaPlayerEndingActivity) {
        variant = 0
        this.activity = activity
    }

    /**
     * The Int is never read and only gives this constructor a different signature from the first.
     */
    constructor(activity: SyveTiaMediaPlayerEndingActivity, unused: Int) {
        variant = 1
        this.activity = activity
    }

    override fun invoke(composer: Composer, flags: Int) {
        when (variant) {
            0 -> {
                // When the low two bits of flags are 2 (e.g. flags = 2, so flags and 3 == 2 and
                // flags and 1 == 0), no change is reported, and shouldExecute may let the whole
                // group be skipped.
                if (composer.shouldExecute(flags and 3 != 2, flags and 1)) {
                    val modifier = u2be_2.`ʽ`(Modifier, 1.0f)
                    val measurePolicy = BoxMeasurePolicies.forAlignment(Alignment.Center, false)
                    // The key hash is read before the node starts, so it reflects this group's
                    // position in the composition.
                    val keyHash = composer.compositeKeyHashCode.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val materializedModifier = composer.materializeModifier(modifier)
                    val factory = ComposeUiNode.Constructor
                    // Emit the layout node of the box, reusing it when not inserting
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    u5d9u2cb.u2bc.`ᴵ`(ComposeUiNode.SetMeasurePolicy, measurePolicy, composer)
                    u5d9u2cb.u2bc.`ᴵ`(ComposeUiNode.SetResolvedCompositionLocals, localMap, composer)
                    val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                    // Only push the key hash to the node when it changed
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        KeyHashUpdates.update(keyHash, composer, keyHash, setKeyHash)
                    }
                    u5d9u2cb.u2bc.`ᴵ`(ComposeUiNode.SetModifier, materializedModifier, composer)
                    // The cast fails at runtime if contentState holds anything other than a
                    // SyveTiaMediaPlayerEndingPageViewState.
                    val maybeContentState = activity.getViewModel().contentState.value as SyveTiaMediaPlayerEndingPageViewState
                    // The share callback is stored in the composition and rebuilt only when the
                    // activity instance changed or nothing was stored yet, so recompositions reuse
                    // the same SwitchedSupplier.
                    val activityChanged = composer.changed(activity)
                    var onClickShare = composer.rememberedValue()
                    if (activityChanged || onClickShare === Composer.Empty) {
                        onClickShare = SwitchedSupplier(activity, 2)
                        composer.updateRememberedValue(onClickShare)
                    }
                    // The page gets this remembered callback as its own argument, separate from
                    // the onClickShare field inside the state.
                    AppUtilityHelpers.PageViewScreen(maybeContentState, onClickShare as ActionCallback, composer, 0)
                    ObserveStateHolder.Observe(activity.getViewModel().events, composer, 0)
                    AppComponents.ShowFooter(null, activity.getViewModel().verseKey, composer, 0, 1)
                    ShareScreens.ShareScreen(activity.getViewModel().stateHolder, composer, 0)
                    // Must pair with startReusableNode above; every screen emitted between the two
                    // becomes a child of the box.
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> activity.Content(composer, u5d9u2cb.u2bc.`ᵔ`(1))
        }
    }
}
