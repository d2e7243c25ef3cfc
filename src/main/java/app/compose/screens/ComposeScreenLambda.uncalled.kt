// R8 merged these compiled screens of other pages into ComposeScreenLambda (the recording page, the prayer home page, a quiz album's pieces); not yet back: they name classes and members that exist nowhere (see README)
            8 -> {
                val activity = capturedValue as PrayerActivity
                val changed = changedArg as Int
                val composer = composerArg as ComposerCore
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    // The content, the tips dialog, both stay dialogs, the permission dialog and
                    // the toast host are emitted in this fixed order on every executing pass.
                    RecordingScreens.PrayerScreenContent(activity.prayerViewModel, composer, 0)
                    RecordingScreens.PrayerTipsDialog(
                        (activity.prayerViewModel.tipsDialogState as ObservableState).value as PrayerTipsDialogViewState,
                        composer, 0
                    )
                    // Both stay dialogs use StayDialogViewState. They differ only in which view
                    // model state they read and which activity function they call.
                    val stayDialogState =
                        (activity.prayerViewModel.stayDialogState as ObservableState).value as StayDialogViewState
                    // The two remembered references are read and written in this fixed order on
                    // every pass. Skipping or reordering one of them would make the other read the
                    // wrong remembered value.
                    val finishPageChanged = composer.changedInstance(activity)
                    var finishPage = composer.rememberedValue()
                    // The identity check against the empty sentinel catches the first pass. The
                    // changedInstance check rebuilds the reference when a different activity
                    // instance is captured.
                    if (finishPageChanged || finishPage === empty) {
                        val reference = ActivityFunctionReference(
                            0, activity, PrayerActivity::class.java, "finishPage",
                            "finishPage()V", 0, 25
                        )
                        composer.updateRememberedValue(reference)
                        finishPage = reference
                    }
                    @Suppress("UNCHECKED_CAST")
                    RecordingScreens.StayDialog(stayDialogState, finishPage as KFunction0<Unit>, composer, 0)
                    val deleteDialogState =
                        (activity.prayerViewModel.deleteDialogState as ObservableState).value as StayDialogViewState
                    // This is the same remember step as for finishPage, but it produces a separate
                    // reference bound to finishPageAndDeletePrayer.
                    val finishAndDeleteChanged = composer.changedInstance(activity)
                    var finishPageAndDelete = composer.rememberedValue()
                    if (finishAndDeleteChanged || finishPageAndDelete === empty) {
                        val reference = ActivityFunctionReference(
                            0, activity, PrayerActivity::class.java,
                            "finishPageAndDeletePrayer", "finishPageAndDeletePrayer()V", 0, 26
                        )
                        composer.updateRememberedValue(reference)
                        finishPageAndDelete = reference
                    }
                    @Suppress("UNCHECKED_CAST")
                    RecordingScreens.StayDialog(deleteDialogState, finishPageAndDelete as KFunction0<Unit>, composer, 0)
                    // The permission dialog state is read from the view model at the moment of
                    // composition.
                    RecordingScreens.RecordingPermissionDialog(
                        (activity.prayerViewModel.permissionDialogState as ObservableState).value
                                as RecordAudioPermissionDialogState,
                        composer, 0
                    )
                    AppComponents.ToastHost(null, activity.prayerViewModel.messages, composer, 0, 1)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            14 -> {
                val viewModelLazy = (capturedValue as PrayerHomeActivity).viewModel
                val changed = changedArg as Int
                val composer = composerArg as ComposerCore
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    // PrayerHomePage takes the whole view model, while PrayerHomeContent takes
                    // only the current page state value.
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
            25 -> {
                val model = capturedValue as AlbumComponents
                val composer = composerArg as ComposerApi
                QuizScreensKt.Components(model, composer, ComposerUtils.updateChangedFlags(7))
            }
            26 -> {
                val state = capturedValue as AlbumComponents
                val composer = composerArg as ComposerApi
                QuizScreensKt.Button(state, composer, ComposerUtils.updateChangedFlags(7))
            }
import amen.blessed.app.prayer.internal.prayer.PrayerActivity
import amen.blessed.app.prayer.internal.prayer.PrayerDemandActivity
import amen.blessed.app.prayer.internal.prayer.PrayerHomeActivity
import amen.blessed.app.prayer.internal.prayer.logic.PrayerViewModel
import app.blessing.detail2.VerseDetailViewModel
import app.dispatch4.AlbumComponents
import app.prayer.ui2.HeaderComposables
import app.prayer.ui2.RecordingScreens
import app.prayer.ui3.PrayerDemandViewModel
import app.prayer.ui3.PrayerHomePageViewState
import app.prayer.ui3.PrayerTipsDialogViewState
import app.prayer.ui3.RecordAudioPermissionDialogState
import app.prayer.ui3.StayDialogViewState
import app.quiz.home.QuizScreensKt
import blessingdetail.BlessingDetailScreens
import feedback.viewmodel.DailyBlessingFeedbackPageViewState
import feedback.FeedbackScreens
import kotlin.reflect.KFunction0
import references.ActivityFunctionReference
