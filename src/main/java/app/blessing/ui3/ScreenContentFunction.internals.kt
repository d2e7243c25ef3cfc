// R8 merged these cases of other screens' compiled content (room dialogs, the follow button, line-up rows, room panel, about, dark mode, settings, startup, streak and verse pages) into ScreenContentFunction; nothing in this program constructs them, so they stay out of the build
package app.blessing.ui3

import amen.blessed.app.settings.internal.about.AboutActivity
import amen.blessed.app.settings.internal.dark.DarkModeActivity
import amen.blessed.app.settings.internal.setting.SettingActivity
import amen.blessed.app.startup.internal.StartupActivity
import amen.blessed.app.streak.internal.calendar.StreakCalendarActivity
import amen.blessed.app.streak.internal.check.StreakCheckActivity
import amen.blessed.app.streak.internal.setting.StreakGoalSettingActivity
import app.audience.AudienceLineUpAcceptedDialogViewState
import app.lantaren.LantaRenGiveGiftFloatMessage
import app.lantaren.LantaRenVideoAnimateGiftViewState
import app.audience.AudienceLiveReminderDialogViewState
import app.audience.AudienceReceiveTakeSeatInviteDialogViewState
import app.lantaren.DonationGoalAchievedDialogViewState
import app.lantaren.LineUpWaitingUser
import app.lantaren.LantaRenTopBarPickedBarrageViewState
import app.barrage.BarrageViews
import app.ui.compose.ScreenComposables
import app.ui.compose.ScreenContentLambda
import app.ui.lambda.ActivityContentLambda
import app.settings.about.AboutViewModel
import app.settings.aboutui.AboutScreens
import app.settings.state.SettingsUiState
import app.settings.ui.SettingsScreens
import app.darkmode.DarkModeViewModel
import app.darkmode.ui.DarkModeScreens
import app.startup.flow.SplashScreen
import app.startup.flow.StartupScreens
import app.startup.state.StartupUiState
import app.commonui.AppThemes
import app.commonui.CommonDialogs
import app.commonui.DialogState
import app.streak.background.StreakBackgrounds
import app.streak.calendar.StreakCalendarSelection
import app.streak.calendar.StreakCalendarViewModel
import app.streak.calendar.ViewState
import app.streak.calendarui.StreakCalendarScreens
import app.streak.check.StreakCheckPageViewState
import app.streak.check.StreakCheckViewModel
import app.streak.checkui.StreakCheckEffects
import app.streak.goal2.StreakGoalSettingPageViewState
import app.streak.goal2.StreakGoalSettingViewModel
import app.streak.goalui.StreakGoalScreens
import app.verse.VerseCardState
import app.verse.card.VerseCards
import app.uiruntime.ComposerConstants
import app.uiruntime.RuntimeFunctions
import app.uiruntime.SnapshotState
import app.uiruntime.UiComposerImpl
import app.uiruntime.lambda.ComposableLambdas
import app.uimodifier.Alignments
import app.uimodifier.BaseModifier
import app.uimodifier.ModifierSupport
import app.uilayout.BoxLayouts
import app.uilayout.InsetModifiers
import app.uinode.UiNodeOps
import app.uinode.update.NodeUpdates

            14 -> {
                val activity = captured as SettingActivity
                val composerImpl = composer as UiComposerImpl
                if (composerImpl.shouldRun(changed and 1, (changed and 3) != 2)) {
                    // Emit a box layout node that hosts the settings content.
                    val modifier = androidx.compose.foundation.layout.u2be_2.ʽ(BaseModifier, 1.0f)
                    val measurePolicy = BoxLayouts.boxMeasurePolicy(Alignments.TOP_START, false)
                    val keyHash = composerImpl.compoundKeyHash.hashCode()
                    val localMap = composerImpl.currentLocalMap()
                    val materializedModifier = ModifierSupport.materialize(composerImpl, modifier)
                    val nodeConstructor = UiNodeOps.CONSTRUCTOR
                    // startReusableNode opens a node that end(true) closes after the last child.
                    // Everything emitted between the two calls becomes a child of this box, so the
                    // calls must stay paired.
                    composerImpl.startReusableNode()
                    // On first composition a new node comes from the constructor. On recomposition
                    // the existing node is reused, and only the setters below update it.
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeConstructor)
                    } else {
                        composerImpl.useNode()
                    }
                    // The setters run after createNode or useNode because they apply to the node
                    // just selected.
                    RuntimeFunctions.applySetter(UiNodeOps.SET_MEASURE_POLICY, measurePolicy, composerImpl)
                    RuntimeFunctions.applySetter(UiNodeOps.SET_LOCAL_MAP, localMap, composerImpl)
                    val keyHashSetter = UiNodeOps.SET_KEY_HASH
                    // The key hash is written only for a new node or when the remembered value
                    // differs from it. An unchanged hash therefore causes no update on
                    // recomposition.
                    if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                        NodeUpdates.updateKeyHash(keyHash, composerImpl, keyHash, keyHashSetter)
                    }
                    RuntimeFunctions.applySetter(UiNodeOps.SET_MODIFIER, materializedModifier, composerImpl)
                    SettingsScreens.SettingsList(
                        activity.viewModel.settingItems(),
                        ((activity.viewModel.uiState as SnapshotState).value as SettingsUiState).items,
                        composerImpl,
                        0
                    )
                    SettingsScreens.SettingsHeader(
                        (activity.viewModel.uiState as SnapshotState).value as SettingsUiState, composerImpl, 0
                    )
                    CommonDialogs.AlertDialogHost(
                        (activity.viewModel.dialogState as SnapshotState).value as DialogState,
                        0L, 0L, 0L, 0L, 0L, 0L, composerImpl, 0, 126
                    )
                    // The confirm dialog differs from the other dialog hosts in two arguments: it
                    // passes an accent color from AppThemes, and its last argument is 94 instead
                    // of 126.
                    CommonDialogs.AlertDialogHost(
                        (activity.viewModel.confirmDialogState as SnapshotState).value as DialogState,
                        0L, 0L, 0L, 0L, AppThemes.colors(composerImpl).dialogColors.accentColor, 0L,
                        composerImpl, 0, 94
                    )
                    CommonDialogs.MessageHost(null, activity.viewModel.messageState, composerImpl, 0, 1)
                    composerImpl.end(true)
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }


