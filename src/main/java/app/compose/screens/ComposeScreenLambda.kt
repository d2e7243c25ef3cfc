/*
 * Renders one of many screen bodies from a single function object: the constructor fixes a
 * captured value and an index, and invoke casts the captured value to the type that index expects
 * and hands it, with the Compose composer, to the matching screen function. Many branches forward
 * at once with flags from ComposerUtils.updateChangedFlags, while others first ask the composer
 * whether to run and otherwise skip to the end of the group. A few branches keep click callbacks
 * in the composer's remembered slots, and one emits a layout node directly before drawing the quiz
 * challenge content. Every branch ends by returning Unit.
 */
package app.compose.screens

import amen.blessed.app.quiz.internal.answers.QuizChallengeAnswersActivity
import amen.blessed.app.quiz.internal.challenge.QuizChallengeActivity
import app.dialog2.AppComponents
import app.dialog2.AppTheme
import app.dialog2.MessageDialogViewState
import app.launcher.invokeComposable
import app.quiz.answers.ResultScreenKt
import app.quiz.state.QuizChallengeAnswersPageViewState as AnswersPageViewState
import app.reminder.ChallengeRetryContent
import reminderapi.PermissionDialogHost
import box.BoxPolicies
import challenge.QuizChallengeScreens
import keyhash.KeyHashUpdates
import modifiers.Modifiers
import node.NodeSetters
import retry.RetryScreens
import androidx.compose.runtime.Composer
import runtime.ComposerDefaults
import runtime.ComposerUtils
import runtime.ObservableState
import ui.Alignments
import ui.BaseModifier
import ui.ModifierMaterializer
import runtime.currentLocalMap
import runtime.end
import runtime.shouldExecute
import amen.blessed.app.player.internal.MediaPlayerActivity
import amen.blessed.app.prayer.internal.blessing.main.logic.BlessingController
import amen.blessed.app.prayer.internal.blessing.main.logic.DailyBlessingFeedbackPageViewState as FeedbackPageViewState
import app.blessing.detail2.VerseDetailViewModel
import app.blessing.ui.BlessingScreenKt
import app.plan.detail.PlanDetailContent
import blessingdetail.BlessingDetailScreens
import feedback.viewmodel.DailyBlessingFeedbackPageViewState
import blessingroute.BlessingRouteScreens
import feedback.FeedbackScreens
import amen.blessed.app.prayer.internal.blessing.detail.DailyBlessingDetailActivity
import amen.blessed.app.prayer.internal.blessing.feedback.DailyBlessingFeedbackActivity
import feedback.viewmodel.DailyBlessingFeedbackViewModel
import amen.blessed.app.R
import app.dispatch4.AlbumWidgets
import app.dispatch4.AlbumComponents
import app.quiz.home.QuizScreenCalls as QuizScreensKt
import app.quiz.home2.QuizImagePiece
import app.quizhistory.QuizChallengeHistory
import res.ResourceStrings
import app.prayer.ui2.RecordingScreens
import amen.blessed.app.prayer.internal.prayer.logic.PrayerViewModel
import app.prayer.ui2.HeaderComposables
import app.prayer.ui3.LatestCycle
import app.prayer.ui3.PrayerDemandPageViewState
import app.prayer.ui3.PrayerTipsDialogViewState
import app.prayer.ui3.RecordAudioPermissionDialogState
import app.prayer.ui3.HeaderMenuState
import app.prayer.ui3.PrayerHomePageMergedClick
import actions.ContextAction
import android.content.Context
import androidx.compose.ui.platform.LocalContext
import instruction.InstructionState
import app.prayer.ui3.PrayerModeDialogViewState as PrayerModeState
import app.prayer.ui3.PrayerResult
import amen.blessed.app.prayer.internal.prayer.PrayerDemandActivity
import app.prayer.ui3.PrayerDemandViewModel
import amen.blessed.app.prayer.internal.prayer.PrayerActivity
import amen.blessed.app.prayer.internal.prayer.PrayerHomeActivity
import app.prayer.ui3.PrayerResult as PrayerHomePageViewState
import app.prayer.ui3.StayDialogViewState
import kotlin.reflect.KFunction0
import app.dispatch3.ActionDispatcher as ActivityFunctionReference

/**
 * Composable lambda body; the switch index selects which screen to draw.
 */
class ComposeScreenLambda(
    @JvmField val capturedValue: Any?,
    @JvmField val switchIndex: Int
) : (Any?, Any?) -> Any? {

    // The arity argument is accepted but not stored.
    constructor(arity: Int, switchIndex: Int, capturedValue: Any?) : this(capturedValue, switchIndex)

    /**
     * composerArg is cast to Composer in every branch, while changedArg is read as an Int only in
     * the branches that decide whether to skip. A captured value whose type does not match the
     * index fails at its cast with a ClassCastException.
     */
    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        // Remembered slots are compared by identity against this marker to tell a slot that was
        // never filled from one holding a stored callback.
        val empty = ComposerDefaults.EMPTY
        // Used only by branches 22, 23 and 24 as the starting modifier.
        val baseModifier = BaseModifier.INSTANCE
        val unit = Unit
        // Indices 0 through 28 each have their own branch; when matches by value, so 17 and 21
        // coming before 11 changes nothing. Any other index, such as 29 or -1, falls to the else
        // branch.
        when (switchIndex) {
            0 -> {
                val planDetailContent = capturedValue as PlanDetailContent
                val composer = composerArg as Composer
                // PlanBanner is wrapped in a lambda so that invokeComposable runs it against the
                // given composer.
                invokeComposable({ PlanBanner(planDetailContent) }, composer, ComposerUtils.updateChangedFlags(1))
            }
            1 -> {
                val activity = capturedValue as MediaPlayerActivity
                val composer = composerArg as Composer
                // The screen is an extension composable on the activity, so the activity itself is
                // the receiver.
                activity.MediaPlayerScreen(composer, ComposerUtils.updateChangedFlags(1))
            }
            2 -> {
                val activity = capturedValue as DailyBlessingDetailActivity
                // Skipping depends on the low two bits of changed. With changed = 2, (2 and 3) is
                // 2, so the second argument is false; with changed = 0 or 3 it is true. Bit 0 is
                // passed on separately as the first argument.
                val changed = changedArg as Int
                val composer = composerArg as Composer
                // Skips the body when the parameters did not change.
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    // The view model is taken from the activity each time this runs and cast to
                    // VerseDetailViewModel. Fixed flags are passed instead of updated ones.
                    BlessingDetailScreens.DailyBlessingDetailScreen(
                        activity.viewModel as VerseDetailViewModel, composer, 8
                    )
                } else {
                    // When skipped, the output from the last composition stays in place.
                    composer.skipToGroupEnd()
                }
            }
            3 -> {
                val viewModel = capturedValue as VerseDetailViewModel
                val composer = composerArg as Composer
                BlessingDetailScreens.DailyBlessingDetailScreen(viewModel, composer, ComposerUtils.updateChangedFlags(9))
            }
            4 -> {
                // Only the holder is captured here; its value is read again at each use below.
                val viewModelLazy = (capturedValue as DailyBlessingFeedbackActivity).viewModelLazy
                val changed = changedArg as Int
                val composer = composerArg as Composer
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    // The current value is unwrapped from the view model's ObservableState and
                    // cast to the page view state before it is passed to the page.
                    FeedbackScreens.DailyBlessingFeedbackPage(
                        ((viewModelLazy.value as DailyBlessingFeedbackViewModel).uiState6 as ObservableState).value
                                as DailyBlessingFeedbackPageViewState,
                        composer, 0
                    )
                    // The toast host comes after the page in the same group, so it is composed
                    // after the page content.
                    AppComponents.ToastHost(
                        null, (viewModelLazy.value as DailyBlessingFeedbackViewModel).messages, composer, 0, 1
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            5 -> {
                val viewModelState = capturedValue as DailyBlessingFeedbackPageViewState
                val composer = composerArg as Composer
                // Unlike branch 4, this receives an already-unwrapped page state and passes it on
                // directly.
                FeedbackScreens.DailyBlessingFeedbackPage(viewModelState, composer, ComposerUtils.updateChangedFlags(1))
            }
            6 -> {
                val viewModel = capturedValue as BlessingController
                val composer = composerArg as Composer
                BlessingScreenKt.DailyBlessingScreen(viewModel, composer, ComposerUtils.updateChangedFlags(1))
            }
            7 -> {
                val viewModelState = capturedValue as FeedbackPageViewState
                val composer = composerArg as Composer
                // The flags are built from 7 here, while most forwarding branches use 1.
                BlessingRouteScreens.BlessingRoute(viewModelState, composer, ComposerUtils.updateChangedFlags(7))
            }
            8 -> {
                val activity = capturedValue as PrayerActivity
                val changed = changedArg as Int
                val composer = composerArg as Composer
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    // The content, tips dialog, two stay dialogs, permission dialog and toast host
                    // are composed in this fixed order. Their remembered slots depend on that
                    // order, so reordering them changes which slot each read gets.
                    RecordingScreens.PrayerScreenContent(activity.prayerViewModel, composer, 0)
                    RecordingScreens.PrayerTipsDialog(
                        (activity.prayerViewModel.prayTipsDialogState as ObservableState).value as PrayerTipsDialogViewState,
                        composer, 0
                    )
                    val stayDialogState =
                        (activity.prayerViewModel.backStayDialogState as ObservableState).value as StayDialogViewState
                    // This is true when a different PrayerActivity instance is captured than in
                    // the last composition, and that forces a new callback.
                    val finishPageChanged = composer.changedInstance(activity)
                    // This reads the next remembered slot. The two callback blocks in this branch
                    // therefore consume two consecutive slots, first finishPage and then
                    // finishPageAndDeletePrayer.
                    var finishPage = composer.rememberedValue()
                    if (finishPageChanged || finishPage === empty) {
                        // The reference is bound to this activity and names its finishPage method.
                        // It is built only on first composition or after the activity changes.
                        val reference = ActivityFunctionReference(
                            0, activity, PrayerActivity::class.java, "finishPage",
                            "finishPage()V", 0, 25
                        )
                        // The reference is stored so that later compositions with the same
                        // activity pass the same callback object to StayDialog.
                        composer.updateRememberedValue(reference)
                        finishPage = reference
                    }
                    // The slot holds either the reference just built or the one from an earlier
                    // pass. Either way it is used as a no-argument callback.
                    @Suppress("UNCHECKED_CAST")
                    RecordingScreens.StayDialog(stayDialogState, finishPage as () -> Unit, composer, 0)
                    val deleteDialogState =
                        (activity.prayerViewModel.closeStayDialogState as ObservableState).value as StayDialogViewState
                    // This check has the same role as the one above, but it guards the second
                    // slot, the one for finishPageAndDeletePrayer.
                    val finishAndDeleteChanged = composer.changedInstance(activity)
                    var finishPageAndDelete = composer.rememberedValue()
                    if (finishAndDeleteChanged || finishPageAndDelete === empty) {
                        // The reference is bound to the same activity and differs from the one
                        // above only in the method it names.
                        val reference = ActivityFunctionReference(
                            0, activity, PrayerActivity::class.java,
                            "finishPageAndDeletePrayer", "finishPageAndDeletePrayer()V", 0, 26
                        )
                        composer.updateRememberedValue(reference)
                        finishPageAndDelete = reference
                    }
                    @Suppress("UNCHECKED_CAST")
                    RecordingScreens.StayDialog(deleteDialogState, finishPageAndDelete as () -> Unit, composer, 0)
                    RecordingScreens.RecordingPermissionDialog(
                        (activity.prayerViewModel.permissionDialogState as ObservableState).value
                                as RecordAudioPermissionDialogState,
                        composer, 0
                    )
                    // Messages come straight from the view model rather than from an unwrapped
                    // state.
                    AppComponents.ToastHost(null, activity.prayerViewModel.messages, composer, 0, 1)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            9 -> {
                val tipsDialogState = capturedValue as PrayerTipsDialogViewState
                val composer = composerArg as Composer
                RecordingScreens.PrayerTipsDialog(tipsDialogState, composer, ComposerUtils.updateChangedFlags(1))
            }
            10 -> {
                val permissionState = capturedValue as RecordAudioPermissionDialogState
                val composer = composerArg as Composer
                RecordingScreens.RecordingPermissionDialog(permissionState, composer, ComposerUtils.updateChangedFlags(1))
            }
            17 -> {
                val viewModel = capturedValue as PrayerViewModel
                val composer = composerArg as Composer
                HeaderComposables.PrayerHomePage(viewModel, composer, ComposerUtils.updateChangedFlags(1))
            }
            21 -> {
                val viewModelState = capturedValue as LatestCycle
                val composer = composerArg as Composer
                HeaderComposables.ResultScreenRoute(viewModelState, composer, ComposerUtils.updateChangedFlags(1))
            }
            11 -> {
                // lazyOf wraps the view model the activity already holds, so value returns it at
                // once without any initializer.
                val viewModelLazy = lazyOf((capturedValue as PrayerDemandActivity).prayerViewModel)
                val changed = changedArg as Int
                val composer = composerArg as Composer
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    HeaderComposables.PrayerSummaryScreen(
                        (viewModelLazy.value as PrayerDemandViewModel).getInputState(), composer, 0
                    )
                    // The dialog state is unwrapped from the view model; six 0L arguments and the
                    // trailing flags are passed as fixed values.
                    AppComponents.MessageDialog(
                        ((viewModelLazy.value as PrayerDemandViewModel).confirmationDialogState as ObservableState).value
                                as MessageDialogViewState,
                        0L, 0L, 0L, 0L, 0L, 0L, composer, 0, 126
                    )
                    AppComponents.ToastHost(null, (viewModelLazy.value as PrayerDemandViewModel).messages, composer, 0, 1)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            12 -> {
                val instructionState = capturedValue as InstructionState
                val changed = changedArg as Int
                val composer = composerArg as Composer
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    // The current Android Context is read from the composition locals so that the
                    // click action can use it.
                    val context = composer.consume(LocalContext) as Context
                    // The non-short-circuit or makes both calls run every time, so the composer
                    // records both the state and the context even when the first has already
                    // changed.
                    val inputsChanged = composer.changed(instructionState) or composer.changedInstance(context)
                    var onClick = composer.rememberedValue()
                    if (inputsChanged || onClick === empty) {
                        // A new action is built from the captured state and the current context
                        // only when one of them changed or the slot is unfilled. Otherwise the
                        // stored action is reused.
                        onClick = ContextAction(1, instructionState, context)
                        composer.updateRememberedValue(onClick)
                    }
                    @Suppress("UNCHECKED_CAST")
                    AppComponents.LabelButton("", 0, false, onClick as () -> Unit, 0, null, composer, 390, 50)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            13 -> {
                val demandState = capturedValue as PrayerDemandPageViewState
                val composer = composerArg as Composer
                HeaderComposables.PrayerSummaryScreen(demandState, composer, ComposerUtils.updateChangedFlags(1))
            }
            14 -> {
                // This branch uses the same lazyOf wrapping as branch 11, so the view model is
                // fetched from the activity once per invocation.
                val viewModelLazy = lazyOf((capturedValue as PrayerHomeActivity).prayerViewModel)
                val changed = changedArg as Int
                val composer = composerArg as Composer
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    // The home page receives the whole view model, and the home content receives
                    // only the unwrapped page state cast to PrayerResult.
                    HeaderComposables.PrayerHomePage(viewModelLazy.value as PrayerViewModel, composer, 0)
                    HeaderComposables.PrayerHomeContent(
                        ((viewModelLazy.value as PrayerViewModel).pageState as ObservableState).value
                                as PrayerHomePageViewState,
                        composer, 0
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            15 -> {
                val prayerModeState = capturedValue as PrayerModeState
                val composer = composerArg as Composer
                HeaderComposables.PrayerActions(prayerModeState, composer, ComposerUtils.updateChangedFlags(1))
            }
            16 -> {
                val prayerModeState = capturedValue as PrayerModeState
                val composer = composerArg as Composer
                // This shares its captured type with branch 15 but draws the actions bar with
                // flags built from 7.
                HeaderComposables.PrayerActionsBar(prayerModeState, composer, ComposerUtils.updateChangedFlags(7))
            }
            18 -> {
                val mergedState = capturedValue as PrayerHomePageMergedClick
                val changed = changedArg as Int
                val composer = composerArg as Composer
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    // Only modeState from the merged value is used.
                    HeaderComposables.PrayerActions(mergedState.modeState, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            19 -> {
                val duplicatePrayerResult = capturedValue as PrayerResult
                val composer = composerArg as Composer
                HeaderComposables.DuplicatePrayerDialog(duplicatePrayerResult, composer, ComposerUtils.updateChangedFlags(1))
            }
            20 -> {
                val menuState = capturedValue as HeaderMenuState
                val composer = composerArg as Composer
                HeaderComposables.PrayerHomeHeaderMoreMenu(menuState, composer, ComposerUtils.updateChangedFlags(1))
            }
            22 -> {
                val activity = capturedValue as QuizChallengeAnswersActivity
                val changed = changedArg as Int
                val composer = composerArg as Composer
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    // The modifier carries the loading dialog's visible flag; the page state is
                    // unwrapped from the view model's result.
                    ResultScreenKt.ResultScreen(
                        Modifiers.withState(baseModifier, activity.viewModel.loadingDialogState.visible),
                        (activity.viewModel.result as ObservableState).value as AnswersPageViewState,
                        composer, 0
                    )
                    // This is called after the result screen, so it is composed after it with the
                    // same loading dialog state.
                    AppComponents.ExpandableTextWithState(null, activity.viewModel.loadingDialogState, composer, 0, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            23 -> {
                val activity = capturedValue as QuizChallengeActivity
                val changed = changedArg as Int
                val composer = composerArg as Composer
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    // The modifier, measure policy, key hash, locals and materialized modifier are
                    // all computed before the node starts, because the setters below apply them to
                    // that node.
                    val modifier = Modifiers.withState(baseModifier, activity.viewModel.loadingDialogState.visible)
                    val measurePolicy = BoxPolicies.boxPolicy(Alignments.DEFAULT, false)
                    val keyHash = composer.compoundKeyHash.hashCode()
                    val localMap = composer.currentLocalMap()
                    val materializedModifier = ModifierMaterializer.materialize(composer, modifier)
                    val nodeFactory = NodeSetters.CONSTRUCTOR
                    // Emits the layout node that hosts the screen content.
                    composer.startReusableNode()
                    // On first composition the composer is inserting and builds a new node from
                    // the factory. On later passes it reuses the node already in place.
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    // The measure policy and the locals are applied through setNodeValue before
                    // the key hash and the modifier.
                    ComposerUtils.setNodeValue(NodeSetters.SET_MEASURE_POLICY, measurePolicy, composer)
                    ComposerUtils.setNodeValue(NodeSetters.SET_LOCALS, localMap, composer)
                    val keyHashSetter = NodeSetters.SET_KEY_HASH
                    // The key hash is written only on insertion or when the stored value differs.
                    // For example, a stored 42 and a current 42 lead to no call.
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        KeyHashUpdates.setCompositeKeyHash(keyHash, composer, keyHash, keyHashSetter)
                    }
                    ComposerUtils.setNodeValue(NodeSetters.SET_MODIFIER, materializedModifier, composer)
                    // The challenge content, leave dialog and toast host are composed inside the
                    // node opened above.
                    QuizChallengeScreens.QuizChallengeContent(activity.viewModel, composer, 0)
                    AppComponents.MessageDialog(
                        (activity.viewModel.leaveDialogState as ObservableState).value as MessageDialogViewState,
                        0L, 0L, 0L, 0L, AppTheme.colors(composer).surfaceColor, 0L, composer, 0, 94
                    )
                    // This toast host is given null for its messages.
                    AppComponents.ToastHost(null, null, composer, 0, 1)
                    // This closes the node, so the loading indicator below sits outside the box,
                    // after it.
                    composer.end(true)
                    // Like branch 22, this composes the loading indicator after the screen, with
                    // the same loading dialog state.
                    AppComponents.ExpandableTextWithState(null, activity.viewModel.loadingDialogState, composer, 0, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            24 -> {
                val model = capturedValue as QuizChallengeHistory
                val changed = changedArg as Int
                val composer = composerArg as Composer
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    val unlockedTime: String? = model.unlockedTime
                    val modifier = androidx.compose.foundation.layout.u2be_2.ʾ(baseModifier, 1.0f)
                    val caption: String
                    // The blank check also rejects whitespace: unlockedTime "  " takes the else
                    // path and gives an empty caption.
                    if (unlockedTime != null && !unlockedTime.isBlank()) {
                        // Each branch opens and closes its own replace group with a distinct key.
                        // Switching between a present and an absent time then replaces that group
                        // instead of misaligning the slots.
                        composer.startReplaceGroup(-595842974)
                        // The localized format string is read through the composer, and
                        // unlockedTime is its only argument.
                        caption = String.format(
                            ResourceStrings.getString(composer, R.string.unlocked_on_s), unlockedTime
                        )
                        composer.end(false)
                    } else {
                        // The empty group keeps the composer's group structure parallel to the
                        // other branch even though nothing is composed here.
                        composer.startReplaceGroup(-595892512)
                        composer.end(false)
                        caption = ""
                    }
                    // The caption, possibly empty, goes out with the model's image URL and the
                    // modifier built above.
                    AlbumWidgets.UnlockCaption(modifier, caption, model.imageUrl, composer, 6)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            25 -> {
                val model = capturedValue as AlbumComponents
                val composer = composerArg as Composer
                // Branches 25 and 26 both take AlbumComponents and differ only in the screen
                // function they call.
                QuizScreensKt.Components(model, composer, ComposerUtils.updateChangedFlags(7))
            }
            26 -> {
                val state = capturedValue as AlbumComponents
                val composer = composerArg as Composer
                QuizScreensKt.Button(state, composer, ComposerUtils.updateChangedFlags(7))
            }
            27 -> {
                val item = capturedValue as QuizImagePiece
                val composer = composerArg as Composer
                // The captured piece is passed on as is, with flags built from 1.
                QuizScreensKt.Image(item, composer, ComposerUtils.updateChangedFlags(1))
            }
            28 -> {
                val retryContent = capturedValue as ChallengeRetryContent
                val composer = composerArg as Composer
                // The retry content is forwarded unchanged to the retry screen.
                RetryScreens.ChallengeRetryScreen(retryContent, composer, ComposerUtils.updateChangedFlags(1))
            }
            else -> {
                // Every index without its own branch lands here, so any such index requires a
                // PermissionDialogHost as the captured value.
                val playerContent = capturedValue as PermissionDialogHost
                val composer = composerArg as Composer
                playerContent.Content(composer, ComposerUtils.updateChangedFlags(1))
            }
        }
        // The composer does all the drawing, so nothing beyond Unit is returned.
        return unit
    }
}
