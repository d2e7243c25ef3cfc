/*
 * One function object stands in for many different composable bodies and callbacks, and the index
 * fixed at construction chooses which one runs. The captured field holds the single object that
 * branch works on, such as an activity, a view model, a state holder or a lambda, and each branch
 * casts it to the type it expects. Most branches treat p1 as the Composer and p2 as Int change
 * flags and return Unit. Index 17 and the final else take two Floats instead, and index 19 returns
 * a PageTransition. Branches that draw a whole activity screen check the change flags before
 * running and cache method references in the composer's remembered slot.
 */
package app.verse.compose

import actions.FinishReference
import amen.blessed.app.verse.internal.collections.SyveTiaCollectionsActivity
import amen.blessed.app.verse.internal.cyriren.CyriRenDetailActivity
import animation.ProgressState
import app.activity.SyveTiaComposeKt
import mutable.ComposeLambda
import composer.ComposeState
import androidx.compose.runtime.Composer
import composer.ComposerSlots
import composer.ComposerUtils
import coroutines.CoroutineBuilders
import app.syvetia.state.SyveTiaDetail
import app.syvetia.state.SyveTiaDetailViewModel
import app.syvetia.state.SyveTiaViewState
import app.ui.state.DevotionalDetail
import app.ui.state.UiState as CyriRenDetailState
import app.ui.state.CyriRenDetailViewModel
import faithwallui.CyriRenScreens
import app.almevia.SyveTiaFinishedPageViewState as FinishedPageViewState
import finishedreadui.FinishedReadScreens
import flowstate.StateCollector
import lambdabox.LambdaBoxes
import overlay.OverlayHost
import pages.PageTransition
import pages.PageTransitionScope
import app.permission.state.NotificationPermissionDialogState
import app.challenge.state.QuizTaskState
import references.BookingListLambda
import retention.OffsetAnimationState
import retention.RetentionOffsetLambda
import runtime.shouldExecute
import app.share.ShareViewModel
import shareui.ShareScreens
import textui.TextContent
import app.jsbridge.TopBarMenuPopupViewState
import topbarmenuui.TopBarMenuScreens
import uiutils.ColorUtils
import app.prayer.PrayerViewModel as SyveTiaCollectionsViewModel
import app.syvetia.detail.SyveTiaDetailKt
import app.balancehistory.compose.ActionDispatcher
import effects.PageEffects
import box.BoxMeasurePolicies
import modifier.Alignments
import modifier.ComposedModifiers
import modifier.Modifiers
import layoutnode.NodeSetters
import keyhash.CompositeKeyUpdater
import amen.blessed.app.verse.internal.detail.SyveTiaDetailActivity
import amen.blessed.app.verse.internal.read.SyveTiaFinishedReadActivity
import app.almevia.SyveTiaFinishedViewModel
import runtime.currentCompositionLocalMap
import runtime.endNode

/**
 * An instance stays bound to one branch, because index never changes after construction. A
 * captured value of the wrong type for that branch fails with ClassCastException on the first
 * invoke, not at construction.
 */
class VerseScreenLambda(
    @JvmField val captured: Any?,
    @JvmField val index: Int,
) : (Any?, Any?) -> Any? {

    // The first argument is the lambda's arity, which is not kept.
    @Suppress("UNUSED_PARAMETER")
    constructor(arity: Int, index: Int, captured: Any?) : this(captured, index)

    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(p1: Any?, p2: Any?): Any? {
        // Any index with no branch of its own falls through to the final else, which expects a
        // ProgressState.
        return when (index) {
            // The flags handed on come only from the constant 7 passed to updateChangedFlags,
            // never from the caller's p2. The same holds for every short forwarding branch below.
            0 -> {
                val dispatcher = captured as ActionDispatcher
                val composer = p1 as Composer
                // The cast is kept only as a type check, so a non-Int p2 still throws even though
                // its value is discarded.
                p2 as Int
                android.support.v4.media.session.u2bc.ˎ(dispatcher, composer, ComposerUtils.updateChangedFlags(7))
                Unit
            }
            1 -> {
                val quizState = captured as QuizTaskState
                val composer = p1 as Composer
                p2 as Int
                // This has the same shape as branch 0, with the captured quiz state as the
                // argument.
                android.support.v4.media.session.u2bc.ˋ(quizState, composer, ComposerUtils.updateChangedFlags(7))
                Unit
            }
            2 -> {
                val activity = captured as SyveTiaCollectionsActivity
                val changed = p2 as Int
                val composer = p1 as Composer
                // The body runs only if the gate allows it. The first argument is bit 0 of
                // changed, and the second is false only when the low two bits equal 2. For
                // example, changed = 2 gives (0, false) and changed = 3 gives (1, true). Otherwise
                // skipToGroupEnd keeps the output from the previous pass.
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    val versesState = StateCollector.collect(
                        (activity.viewModelLazy.value as SyveTiaCollectionsViewModel).uiState14, composer
                    )
                    // The click handler is cached in the composer's slot so that recompositions
                    // reuse one reference. It is rebuilt only when the activity differs from the
                    // last pass or the slot still holds the EMPTY marker, as it does on first
                    // composition.
                    val activityChanged = composer.changed(activity)
                    var onClickVerse = composer.rememberedValue()
                    if (activityChanged || onClickVerse === ComposerSlots.EMPTY) {
                        // This wraps the activity's onClickVerse as a one-argument callable, and
                        // the string arguments give that method's name and signature.
                        val reference = BookingListLambda(
                            1, activity, SyveTiaCollectionsActivity::class.java, "onClickVerse",
                            "onClickVerse(Lamen/blessed/app/verse/internal/collections/logic/SimpleVerse;)V", 0, 27
                        )
                        composer.updateRememberedValue(reference)
                        onClickVerse = reference
                    }
                    // The cached slot value is cast back to a one-argument function before the
                    // list receives it along with the collected state.
                    SyveTiaComposeKt.VerseList(versesState, onClickVerse as (Any?) -> Any?, composer, 8)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            3 -> {
                val dialogState = captured as NotificationPermissionDialogState
                val composer = p1 as Composer
                p2 as Int
                // This forwards like branch 0 but with the constant 1 instead of 7.
                ColorUtils.ShowDismiss(dialogState, composer, ComposerUtils.updateChangedFlags(1))
                Unit
            }
            4 -> {
                val content = captured as androidx.appcompat.widget.u1d54_2
                val composer = p1 as Composer
                p2 as Int
                content.ˏ(composer, ComposerUtils.updateChangedFlags(1))
                Unit
            }
            5 -> {
                val activity = captured as SyveTiaDetailActivity
                val changed = p2 as Int
                val composer = p1 as Composer
                // The gate is the same as in branch 2.
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    // The container modifier starts from Modifiers.EMPTY, goes through a helper
                    // called with 1.0f, and then takes the page's backgroundColor.
                    val boxModifier = ColorUtils.background(
                        androidx.compose.foundation.layout.u2be_2.ʽ(Modifiers.EMPTY, 1.0f),
                        activity.getViewModel().page.backgroundColor
                    )
                    val measurePolicy = BoxMeasurePolicies.measurePolicy(Alignments.DEFAULT, false)
                    // The key hash and composition locals are read before the node is opened, so
                    // they describe this call site.
                    val keyHash = composer.compoundKeyHash.hashCode()
                    val localMap = composer.currentCompositionLocalMap()
                    val materialized = ComposedModifiers.materialize(composer, boxModifier)
                    val factory = NodeSetters.CONSTRUCTOR
                    // On the first pass, when the composer is inserting, a new node is built from
                    // the CONSTRUCTOR factory. Later passes reuse the existing node. The setters
                    // that follow apply to whichever node is current, so they must come after this
                    // step.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    ComposerUtils.set(NodeSetters.SET_MEASURE_POLICY, measurePolicy, composer)
                    ComposerUtils.set(NodeSetters.SET_LOCAL_MAP, localMap, composer)
                    val setKeyHash = NodeSetters.SET_COMPOSITE_KEY_HASH
                    // The key hash is written only on insertion or when the remembered slot holds
                    // a different value, which skips the update on recompositions where the hash
                    // is unchanged.
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        CompositeKeyUpdater.update(keyHash, composer, keyHash, setKeyHash)
                    }
                    ComposerUtils.set(NodeSetters.SET_MODIFIER, materialized, composer)
                    // The detail screen and then the overlay are emitted between node start and
                    // endNode, which makes them children of this container.
                    SyveTiaDetailKt.SyveTiaDetailScreen(activity.getViewModel(), composer, 0)
                    (activity.helperViewModel as OverlayHost).Render(composer, 0)
                    composer.endNode(true)
                    // PageEffect runs after endNode closes the container, so it sits beside the
                    // container rather than inside it.
                    PageEffects.PageEffect(null, activity.getViewModel().page, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            6 -> {
                val detail = captured as SyveTiaDetail
                val composer = p1 as Composer
                p2 as Int
                // This forwards with the constant 7, and the captured detail is the only data
                // argument.
                com.facebook.appevents.u2cb_2.ˊ(detail, composer, ComposerUtils.updateChangedFlags(7))
                Unit
            }
            7 -> {
                val viewModel = captured as SyveTiaDetailViewModel
                val composer = p1 as Composer
                p2 as Int
                // This forwards with the constant 1 and draws the same detail screen that branch 5
                // places inside its container.
                SyveTiaDetailKt.SyveTiaDetailScreen(viewModel, composer, ComposerUtils.updateChangedFlags(1))
                Unit
            }
            8 -> {
                val viewState = captured as SyveTiaViewState
                val composer = p1 as Composer
                p2 as Int
                com.facebook.appevents.u5d9_2.ˑ(viewState, composer, ComposerUtils.updateChangedFlags(7))
                Unit
            }
            9 -> {
                val activity = captured as CyriRenDetailActivity
                val viewModelLazy = activity.viewModelLazy
                val changed = p2 as Int
                val composer = p1 as Composer
                // The gate and skipping are the same as in branch 2.
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    CyriRenScreens.ProviderScope(viewModelLazy.value as CyriRenDetailViewModel, composer, 0)
                    (activity.overlay as OverlayHost).Render(composer, 0)
                    // The detail is read from the view model's contentState, whose value must be a
                    // UiState or the cast throws.
                    val detail = ((viewModelLazy.value as CyriRenDetailViewModel).contentState as ComposeState)
                        .value as CyriRenDetailState
                    // This uses the same remembered-reference scheme as branch 2, here caching the
                    // activity's finish() as a no-argument callable.
                    val activityChanged = composer.changed(activity)
                    var onFinish = composer.rememberedValue()
                    if (activityChanged || onFinish === ComposerSlots.EMPTY) {
                        val reference = FinishReference(
                            0, activity, CyriRenDetailActivity::class.java,
                            "finish", "finish()V", 0, 24
                        )
                        composer.updateRememberedValue(reference)
                        onFinish = reference
                    }
                    CyriRenScreens.CyriRenDetailScreen(detail, onFinish as () -> Any?, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            10 -> {
                val devotionalDetail = captured as DevotionalDetail
                val composer = p1 as Composer
                p2 as Int
                // This forwards with the constant 7.
                CyriRenScreens.ProductDetails(devotionalDetail, composer, ComposerUtils.updateChangedFlags(7))
                Unit
            }
            11 -> {
                val viewModel = captured as CyriRenDetailViewModel
                val composer = p1 as Composer
                p2 as Int
                CyriRenScreens.ProviderScope(viewModel, composer, ComposerUtils.updateChangedFlags(1))
                Unit
            }
            12 -> {
                val viewModelLazy = (captured as SyveTiaFinishedReadActivity).viewModelLazy
                val changed = p2 as Int
                val composer = p1 as Composer
                // The finished screen is drawn from pageState, and then RoomEffect receives the
                // view model's navigation. Both steps read viewModelLazy.value again.
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    FinishedReadScreens.Screen(
                        ((viewModelLazy.value as SyveTiaFinishedViewModel).pageState as ComposeState)
                            .value as FinishedPageViewState,
                        composer, 0
                    )
                    PageEffects.RoomEffect(null, (viewModelLazy.value as SyveTiaFinishedViewModel).navigation, composer, 0, 1)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            13 -> {
                val pageState = captured as FinishedPageViewState
                val composer = p1 as Composer
                p2 as Int
                // This forwards with the constant 1, drawing the same screen that branch 12 draws
                // from the view model.
                FinishedReadScreens.Screen(pageState, composer, ComposerUtils.updateChangedFlags(1))
                Unit
            }
            14 -> {
                val viewModel = captured as ShareViewModel
                val composer = p1 as Composer
                p2 as Int
                // This forwards with the constant 1.
                ShareScreens.ShareScreen(viewModel, composer, ComposerUtils.updateChangedFlags(1))
                Unit
            }
            15 -> {
                val popupState = captured as TopBarMenuPopupViewState
                val composer = p1 as Composer
                p2 as Int
                TopBarMenuScreens.PickerContent(popupState, composer, ComposerUtils.updateChangedFlags(1))
                Unit
            }
            16 -> {
                val content = captured as BlessingApiClient
                val composer = p1 as Composer
                p2 as Int
                // The captured object is itself invoked with the composer, unlike the branches
                // that pass it to a screen function.
                content.invoke(composer, ComposerUtils.updateChangedFlags(1))
                Unit
            }
            17 -> {
                // Unlike the composable branches, this one takes two Floats and launches a
                // coroutine on the animation state's own scope that carries x and y. It returns
                // true straight away without waiting for that coroutine.
                val animationState = captured as OffsetAnimationState
                val x = p1 as Float
                val y = p2 as Float
                CoroutineBuilders.launch(animationState.scope, null, null, RetentionOffsetLambda(animationState, x, y, null), 3)
                true
            }
            19 -> {
                // This returns whatever the captured factory builds for the scope. The Int in p2
                // is checked but unused, and a result that is not a PageTransition throws.
                val factory = captured as (Any?) -> Any?
                val scope = p1 as PageTransitionScope
                p2 as Int
                factory(scope) as PageTransition
            }
            20 -> {
                val lambda = captured as ComposeLambda
                val composer = p1 as Composer
                p2 as Int
                // This wraps the captured compose lambda in a box, passing the constant 7.
                LambdaBoxes.ComposeLambdaBox(lambda, composer, ComposerUtils.updateChangedFlags(7))
                Unit
            }
            24 -> {
                val content = captured as TextContent
                val composer = p1 as Composer
                p2 as Int
                // This works like branch 16, invoking the captured text content directly with the
                // constant 1.
                content.invoke(composer, ComposerUtils.updateChangedFlags(1))
                Unit
            }
            else -> {
                // Every index not matched above lands here. The p1 value is written into the
                // progress state's valueHolder, while p2 must be a Float but is discarded, and the
                // result is Unit.
                val progressState = captured as ProgressState
                val value = p1 as Float
                p2 as Float
                progressState.valueHolder.update(value)
                Unit
            }
        }
    }
}
