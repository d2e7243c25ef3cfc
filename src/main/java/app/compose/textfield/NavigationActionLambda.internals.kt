// R8 merged these cases of Compose (an animatable's value) and other screens' compiled callbacks (live top bar, FAQ/AI chat, live sessions, the anchor's next live, donation goal, gift float, streak mood) into NavigationActionLambda; nothing in this program constructs them; case 19 (Animatable's value, its R8 name mended to the real class) is back in NavigationActionLambda.kt, and these stay out of the build, as they name what exists nowhere
package app.compose.textfield

import amen.blessed.app.R
import amen.blessed.app.base.router.AiChatSource
import amen.blessed.app.base.router.WebViewPageNavigation
import amen.blessed.app.base.router.WebViewPageNavigationAction
import app.analytics2.AnalyticsEvents
import app.analytics2.PageRoute
import app.api.BaseViewModel
import app.chat.session.CancellableViewModel
import app.chat.session.FaqViewModel
import app.chat.session.LiveSessionViewModel
import app.livestream.schedule.TopBarViewModel
import anchor.mute.NextLiveViewModel
import anchor.mute.RoomAnchorViewModel
import app.lantaren.DonationGoalDialogViewState
import app.lantaren.LantaRenGiveGiftFloatMessage
import app.streak.check.StreakCheckViewModel

            7 -> {
                (receiver as TopBarViewModel).editorTopBarEffect
            }
            8 -> {
                val vm = receiver as FaqViewModel
                // The string is used only for the analytics event; the AI chat opens with an empty
                // prompt.
                val string = BaseViewModel.getApp().getString(R.string.i_wanna_talk_about)
                vm.aikeywordLiveInput()
                AnalyticsEvents.trackChatQuestionClick(string, null, PageRoute.FellowshipLive)
                val navigation = WebViewPageNavigation(
                    WebViewPageNavigationAction.AiChat("", AiChatSource.FellowshipCustomize)
                )
                val name = WebViewPageNavigation::class.java.name
                // The extra key is the class's full name, so the reading side must use the same
                // key.
                Navigator.build("WebViewPage").withParcelable(name, navigation).navigation()
                Unit
            }
            9 -> {
                (receiver as CancellableViewModel).observeSession
            }
            10 -> {
                (receiver as LiveSessionViewModel).sessionHolder.currentSession().soldOut
            }

            18 -> {
                val anchor = receiver as RoomAnchorViewModel
                NextLiveViewModel(anchor.repository, anchor.projectId, anchor.lectureId)
            }
            20 -> {
                val vs = receiver as DonationGoalDialogViewState
                // Equal goal and total counts as reached.
                vs.goal.value >= vs.total.value
            }
            21 -> {
                val msg = receiver as LantaRenGiveGiftFloatMessage
                msg.onClick(msg.icon)
                Unit
            }

            25 -> {
                (receiver as StreakCheckViewModel).staticMoodState
            }
