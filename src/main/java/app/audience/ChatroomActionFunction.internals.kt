// R8 merged these cases of the audience room's compiled click handlers (leave, join the chat, follow and exit, balance, feedback, FAQs, settings, dialogs, rating) into ChatroomActionFunction; nothing in this program constructs them (ChatRoomViewModel binds its own handlers), so they stay out of the build
package app.audience

import amen.blessed.app.R
import amen.blessed.app.base.router.ChatroomFeedbackPageNavigation
import amen.blessed.app.base.router.MyBalancePageNavigation
import android.content.Intent
import android.net.Uri
import androidx.lifecycle.viewModelScope
import app.analytics2.PageRoute
import app.api.BaseViewModel
import app.common.CommonLambda
import app.core.ApplicationScope
import app.donation.SendFollowMessageToEventBus
import app.lambdas.ViewModelLambda
import app.launch.AppCoroutineScope
import app.room.AudienceRoomHolder
import app.router.Router
import app.startup.LibverifyModuleInitializer
import app.lantaren.FinishPage
import app.lantaren.LoginThenAutoFollowTheAnchor
import chatroom.request.ChatroomSettingsRequest
import chatroom.settings.ChatroomSettingsCallback
import kotlinx.coroutines.Dispatchers

        if (actionId == 5) {
            val viewModel = this.receiver as ChatRoomViewModel
            viewModel.viewModelScope.launch(block = ChatRoomCoroutine(viewModel, null, 3))
        } else if (actionId == 0) {
            val viewModel = this.receiver as ChatRoomViewModel
            viewModel.viewModelScope.launch(block = ChatRoomCoroutine(viewModel, null, 4))
        } else if (actionId == 2) {
            val viewModel = this.receiver as ChatRoomViewModel
            viewModel.viewModelScope.launch(block = ChatRoomCoroutine(viewModel, null, 8))
        } else if (actionId == 18) {
            this.receiver as ChatRoomViewModel
            val loadingState = (this.receiver as ChatRoomViewModel).loadingState
            loadingState.value = loadingState.value.copy(
                visible = false,
            )
            // The loading overlay is hidden before LibverifyModuleInitializer.proceed() runs.
            LibverifyModuleInitializer.proceed()
        } else {
            this.receiver as RoomDetailBase
            (this.receiver as RoomDetailBase).onRoomReady()
        }

