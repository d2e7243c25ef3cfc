// R8 merged these cases (restart lambdas of other features' compiled composables: quiz home, profile, reminders, achievements, live rooms) into DispatchLambda; nothing in this program constructs them and the Kotlin composables they name restart themselves, so they stay out of the build
package app.quiz.home

import app.common.BaseViewModel
import app.profile.model.BillingConnector
import app.profile.model.ChatViewModel
import app.profile.screen.ProfileHistoryAndSettings
import app.profile.screen.handleBadgeNavigation


            8 -> {
                val viewModel = firstCapture as ChatViewModel
                val groupId = secondCapture as BaseViewModel
                val composer = p1 as Composer
                p2 as Int
                handleBadgeNavigation(viewModel, groupId, composer, updateChangedFlags(7))
            }

            11 -> {
                val profileUrl = firstCapture as BillingConnector
                val item = secondCapture as BaseViewModel
                val composer = p1 as Composer
                p2 as Int
                ProfileHistoryAndSettings(profileUrl, item, composer, updateChangedFlags(7))
            }
