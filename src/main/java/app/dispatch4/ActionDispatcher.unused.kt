// R8 merged these cases (other features' bound actions: streak, achievement pop-up, reminders, lock screen, permission guide, quiz history, Bible, prayer, analytics) into ActionDispatcher; nothing in this program constructs them with these indices, so they stay out of the build
package app.dispatch4

import app.launch.AppCoroutineScope
import app.prayer.PrayerPageLaunchAction
import amen.blessed.app.R
import analytics.AnalyticsViewModel
import app.analytics2.AnalyticsEvents
import app.launch.ToastUtils


            0 -> {
                (receiver as u2071ufe73.u2bc).run { ʿ() }
                return Unit
            }

            28 -> {
                val analyticsVm = receiver as AnalyticsViewModel
                AppCoroutineScope.context.launch(
                    block = PrayerPageLaunchAction(analyticsVm, null, 27),
                )
                return Unit
            }

        // Any index not matched in either block, including negative or out-of-range values, falls
        // through to the final branch and is handled as 29.
        when (dispatchIndex) {
            else -> { // dispatchIndex == 29
                val analyticsVm = receiver as AnalyticsViewModel
                val prevState = analyticsVm.feedbackState
                val channelId = analyticsVm.analyticsScreen
                // A null sessionPager or take-seat cache leaves both ids null, and they are passed
                // to tracking as null.
                val sessionData = analyticsVm.sessionPager?.let { cache ->
                    cache.takeSeatCache?.roomId
                }
                val voiceCache = analyticsVm.sessionPager?.takeSeatCache
                val audienceTakeSeatCacheAlias = voiceCache?.anchorId
                // The timeout is sent as its decimal string, for example 3000 becomes "3000".
                AnalyticsEvents.trackChatroomReserve(
                    chatroomScreen = channelId,
                    alignment = sessionData,
                    audienceId = audienceTakeSeatCacheAlias,
                    modelId = "score",
                    path = prevState.timeoutMs
                        .toString(),
                    message = prevState.input,
                )
                // Only visibility changes, so the entered input is kept in the hidden state.
                val donePrev = prevState.copy(
                    visible = false,
                )
                analyticsVm.feedbackDialogState.value = donePrev
                // The thank-you toast appears only after the event is tracked and the dialog is
                // hidden.
                ToastUtils.showToastFromResource(R.string.thank_you_for_your_feedback)
                return Unit
            }
        }
