@file:JvmName("RoomContent")

package roomscreen

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.audience.AudiencePageViewState
import app.lantaren.GiveGiftFloatMessagesPair
import app.lantaren.Label
import app.lantaren.LantaRenBarrageViewState
import app.lantaren.LantaRenParticipantsPageViewState
import app.lantaren.gift.GiftClickState
import roommodel.RoomInfo2
import roommodel.RoomUiState

/**
 * The live room page's body in the compiled form that lantaren.functions.RoomStateLambda restarts
 * (`RoomContent.SubscriptionContent`): the room's label, the unread-barrage tip, the microphone and
 * barrage buttons, the viewer's own controls where [isHost] is false (gift, like, leave), the quick
 * gift with its combo count, and the two gift float messages. [isEdit], [roomInfo] and [uiState]
 * are handed on by the call; nothing of them is read.
 */
@JvmName("SubscriptionContent")
@Composable
internal fun SubscriptionContent(
    isHost: Boolean,
    isEdit: Boolean,
    roomInfo: RoomInfo2,
    page: AudiencePageViewState,
    participants: LantaRenParticipantsPageViewState,
    uiState: RoomUiState,
    barrage: LantaRenBarrageViewState,
    label: Label,
    giftFloats: GiveGiftFloatMessagesPair,
    quickGift: GiftClickState,
) {
    Column(Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text(label.title)
        if (barrage.unreadMessageCountTipsVisible) {
            Text("${barrage.unreadMessageCount}", Modifier.clickable { barrage.onClickUnreadMessageCountTips() })
        }
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            Button(onClick = { participants.onClickMicrophoneIcon() }) {
                Text(if (participants.microphoneOpened && !participants.isMuting) "Mic on" else "Mic off")
            }
            Button(onClick = { participants.showPublishBarrageDialog() }) { Text("Barrage") }
        }
        if (!isHost) {
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                Button(onClick = { page.onClickGift() }) { Text("Gift") }
                Button(onClick = { page.onClickLikeTheRoom() }) { Text("Like") }
                Button(onClick = { page.onClickLeaveTheRoom() }) { Text("Leave") }
            }
        }
        quickGift.gift?.let {
            Button(onClick = quickGift.onClick) {
                Text(if (quickGift.clickCount > 0L) "Gift x${quickGift.clickCount}" else "Gift")
            }
        }
        listOfNotNull(giftFloats.first, giftFloats.second).forEach { message ->
            Text("${message.userName}: ${message.giftName}")
        }
    }
}
