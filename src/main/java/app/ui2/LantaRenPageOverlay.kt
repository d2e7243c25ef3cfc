package app.ui2

import amen.blessed.app.R
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.audience.AudienceEventTipViewState
import app.audience.AudienceLineUpListDialogViewState
import app.audience.AudiencePageViewState
import app.audience.FollowAnchorButtonViewState
import app.blessing.ui3.ScreenContentFunction
import app.lantaren.GiveGiftFloatMessagesPair
import app.lantaren.LantaRenParticipantsPageViewState
import app.lantaren.LantaRenUserDetail
import app.quiz.home.DispatchLambda
import com.tencent.cloud.tuikit.engine.room.TUIRoomDefine.RoomInfo

/**
 * The room page's overlay over its seats, called in its compiled form (arguments…, composer, changed). While
 * [visible]: the signed-in user's name, the anchor's follow button, the gift messages, the line for the seat, the microphone, the
 * page's buttons and the event tip. [source] and [roomInfo] name where the room was entered from and the IM room.
 */
internal fun LantaRenPageOverlay(
    source: String,
    visible: Boolean,
    roomInfo: RoomInfo,
    seatList: State<AudienceLineUpListDialogViewState>,
    micState: State<LantaRenParticipantsPageViewState>,
    actions: State<AudiencePageViewState>,
    messages: State<GiveGiftFloatMessagesPair>,
    memberState: State<FollowAnchorButtonViewState>,
    userInfo: LantaRenUserDetail,
    bottomBarState: State<AudienceEventTipViewState>,
    composer: Composer,
    changed: Int,
) = showRoomScreen({
    if (visible) {
        Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            val follow = memberState.value
            Text(userInfo.userName.orEmpty())
            // The anchor's follow button: the first commit's (ScreenContentFunction 5).
            ScreenContentFunction(follow, 5).invoke(currentComposer, 0)
            val gifts = messages.value
            // Each given gift's floating line: the first commit's (ScreenContentFunction 3).
            listOfNotNull(gifts.first, gifts.second).forEach { ScreenContentFunction(0, 3, it).invoke(currentComposer, 0) }
            val line = seatList.value
            Text("${stringResource(R.string.chat_line)} ${line.waitingUsers.size}")
            val mic = micState.value
            val page = actions.value
            FlowRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                Button(onClick = { mic.onClickMicrophoneIcon() }) { Text(if (mic.microphoneOpened && !mic.isMuting) "Mic on" else "Mic off") }
                Button(onClick = { page.onClickSeatIcon() }) { Text(stringResource(R.string.join_the_chat)) }
                Button(onClick = { page.onClickLikeTheRoom() }) { Text(stringResource(R.string.like)) }
                Button(onClick = { page.onClickGift() }) { Text(stringResource(R.string.me_my_gifts)) }
                Button(onClick = { page.onClickLeaveTheRoom() }) { Text(stringResource(R.string.leave_en)) }
            }
            // The event tip: the first commit's restart of it (app.quiz.home.DispatchLambda 27).
            DispatchLambda(Modifier, bottomBarState.value, 0, 27)(currentComposer, 0)
        }
    }
}, composer, changed)
