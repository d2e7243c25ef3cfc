package app.donation

// R8 merged these bound references of several features (room barrages and pop-ups, chat messages, countdown alerts, gift animations, achievements, settings, streaks, verse collections) into ActionDispatcher; nothing in this program constructs ActionDispatcher, so they stay out of the build, as they name what exists nowhere (cases 0–16, 20–28 and the default are back in ActionDispatcher.kt)

import amen.blessed.app.achievement.internal.logic.AchievementPack
import android.app.Activity
import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import app.achievement.AchievementListState
import app.achievement.AchievementPickerState
import app.achievement.AchievementViewModel
import app.achievement.ChapterSelection
import app.launch.Language
import app.chat.conversation.MessagesSuspendLambda
import app.syvetia.coroutines.SyveTiaSuspendLambda
import app.permission.state.ProfileSettingsController
import app.settings.action.LanguageDialogViewState
import app.settings.action.SettingsPage
import app.streak.check.LockScreenState
import app.streak.check.NotificationState
import app.streak.check.StreakCheckPresenter
import app.ui.compose.SuspendTask
import kotlinx.coroutines.launch

            17 -> {
                val pack: AchievementPack = p0 as AchievementPack
                val receiver12: AchievementViewModel = this.receiver as AchievementViewModel
                val state2 = receiver12.stateHolder.value
                // A pack that arrives while the state is not a list state is discarded, not
                // queued.
                if (state2 is AchievementListState) {
                    receiver12.stateHolder.value = state2.copy(pack = pack)
                }
                return Unit
            }
            18 -> {
                val intValue: Int = (p0 as Number).toInt()
                val receiver13: AchievementViewModel = this.receiver as AchievementViewModel
                receiver13.viewModelScope.launch(block = SuspendTask(receiver13, intValue, null, 4))
                return Unit
            }
            19 -> {
                val pack: AchievementPack = p0 as AchievementPack
                val receiver13: ChapterSelection = this.receiver as ChapterSelection
                val state3 = receiver13.pickerHolder.value
                if (state3 is AchievementPickerState) {
                    // The holder is written only when the pack differs, so an equal pack leaves
                    // the state object unchanged.
                    if (state3.pack != pack) {
                        receiver13.pickerHolder.value = state3.copy(pack = pack)
                    }
                }
                return Unit
            }
