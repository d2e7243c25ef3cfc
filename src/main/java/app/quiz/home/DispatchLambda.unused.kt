// R8 merged these cases (restart lambdas of other features' compiled composables: quiz home, profile, reminders, achievements, live rooms) into DispatchLambda; nothing in this program constructs them and the Kotlin composables they name restart themselves, so they stay out of the build
package app.quiz.home

import androidx.compose.ui.Modifier
import app.achievement.pack.validateArgs
import app.common.BaseViewModel
import app.profile.components.RemindMeDaily
import app.profile.model.BillingConnector
import app.chat.ui2.ChatSettingsComposables
import app.profile.model.ChatViewModel
import app.profile.model.ImSessionOps
import app.profile.model.RemindDialogState
import app.profile.model.ValueHolder
import app.profile.screen.ProfileHeader
import app.profile.screen.ProfileHistoryAndSettings
import app.profile.screen.UserInfoDisplay
import app.profile.screen.handleBadgeNavigation
import app.ui.screen.ScreenContent
import app.lantaren.booking.BookingState
import app.lantaren.lineup.SpeakingLevel


            2 -> {
                val unlockedPieces = firstCapture as List<*>
                val onClick = secondCapture as Function2<Composer, Int, Unit>
                val composer = p1 as Composer
                p2 as Int
                com.facebook.appevents.u2cb_2.ᵔ(unlockedPieces, onClick, composer, updateChangedFlags(1))
            }

            8 -> {
                val viewModel = firstCapture as ChatViewModel
                val groupId = secondCapture as BaseViewModel
                val composer = p1 as Composer
                p2 as Int
                handleBadgeNavigation(viewModel, groupId, composer, updateChangedFlags(7))
            }

            9 -> {
                val modifier = firstCapture as Modifier
                val callbacks = secondCapture as ImSessionOps
                val composer = p1 as Composer
                p2 as Int
                ProfileHeader(modifier, callbacks, composer, updateChangedFlags(1))
            }

            10 -> {
                val modifier = firstCapture as Modifier
                val user = secondCapture as ValueHolder
                val composer = p1 as Composer
                p2 as Int
                UserInfoDisplay(modifier, user, composer, updateChangedFlags(1))
            }

            11 -> {
                val profileUrl = firstCapture as BillingConnector
                val item = secondCapture as BaseViewModel
                val composer = p1 as Composer
                p2 as Int
                ProfileHistoryAndSettings(profileUrl, item, composer, updateChangedFlags(7))
            }

            12 -> {
                val icon = firstCapture as ChatSettingsComposables
                val viewState = secondCapture as RemindDialogState
                val composer = p1 as Composer
                p2 as Int
                RemindMeDaily(icon, viewState, composer, updateChangedFlags(1))
            }

            18 -> {
                val stateProvider = firstCapture as ScreenContent
                val streamObject = secondCapture as String
                val composer = p1 as Composer
                p2 as Int
                validateArgs(stateProvider, streamObject, composer, updateChangedFlags(1))
            }

            19 -> {
                val modifier = firstCapture as Modifier
                val bookingState = secondCapture as BookingState
                val composer = p1 as Composer
                p2 as Int
                SpeakingLevel(modifier, bookingState, composer, updateChangedFlags(7))
            }
