/*
 * Turns a JSON message string into one typed room event, or null. Gson reads the string into
 * LantaRenImMessage, the header is checked, and subType picks which data section is read. Each
 * branch checks the fields it needs and returns null when one is missing or blank, so callers get
 * either a complete event or nothing. Gift branches also start preloading an image URL before
 * returning. The result is typed Any?, so callers must check which event type came back.
 */
package app.cybeza

import android.os.SystemClock
import app.lantaren.FixedDuration
import app.lantaren.PermanentDuration
import com.facebook.appevents.u2c8_2
import com.google.gson.Gson
import java.math.BigDecimal
import app.image.ImageUrlPreloader

object LantaRenMessageParser {
  fun parse(data: String): Any? {
    // Blank input skips Gson, and any thrown parse error is printed and becomes null; a null from
    // either path ends parsing.
    val msg = try {
      if(!data.isBlank()) Gson().fromJson(data, LantaRenImMessage::class.java) else null
    } catch (e: Throwable) {
      e.printStackTrace()
      null
    } ?: return null
    val type = msg.subType
    val roomId = msg.roomId
    // Only "lantaRen" messages with a non-blank subType and roomId are handled. The roomId then
    // goes into every event.
    if(msg.type != "lantaRen" || type == null || type.isBlank() ||
      roomId == null || roomId.isBlank()) return null
    // Every branch reads from data, so a message without it is dropped whatever its subType.
    val d = msg.data ?: return null
    val fromUser = msg.fromUser
    val requestId = d.requestId
    // Any subType not listed below falls to the else branch and yields null.
    return when(type) {
      "executeToast" ->  d.toast?.content?.takeIf { !it.isBlank() }?.let { ToastMessage(roomId,it) }
      "sendWarningMessage"-> d.content?.takeIf { !it.isBlank() }?.let{AlertEvent(roomId, it)}
      "updateRoomMessage"-> d.roomDetail?.let{
        // Missing detail strings become empty strings, so the event is built whenever roomDetail
        // is present, even with every field null.
        RoomDetailChanged(roomId = roomId,
          roomName = it.roomTheme.orEmpty(),
          roomDescription = it.description.orEmpty(),
          roomGreetings = it.greetings.orEmpty(),
          anchorName = it.displayName.orEmpty(),
          anchorAvatar = it.profilePicture.orEmpty())}
      "roomContinuousGiveGift"->{
        d.continuousGift?.let{
          val donorId = it.userId
          if(donorId != null && !donorId.isBlank()){
            val coins = it.coinsDonatedByUser
            // Going through the string form compares exactly, and any value of zero or below marks
            // a free gift: 0.0 compares as 0, so free; 5 compares as 1, so paid.
            val isFreeGift = BigDecimal(coins.toString()).compareTo(BigDecimal.ZERO) <= 0
            val imageUrl = it.displayHeadPic?: ""
            // The same string, empty when the picture is absent, goes to the preloader and becomes
            // the avatar.
            ImageUrlPreloader.preload(imageUrl)
            GiveGiftDonationGoal(roomId = roomId,
              userId = donorId, userName = it.username.orEmpty(), userAvatar = imageUrl,
              userClickActionId = it.userClickActionId.orEmpty(), isFreeGift = isFreeGift,
              coinsDonatedByUser = coins,  completedCoins = it.completedCoins,
              targetCoins = it.targetCoins, sendTimestamp = it.sendTimestamp
            )
          }else null
        }
      }
      "roomLike"->d.like?.let{
        LikeTheRoom(likeCount = it.totalLike, roomId = roomId,
          likes = it.userLikeList?.mapNotNull{l->
            val id = l.userId
            val name = l.username
            if(!id.isNullOrBlank() && !name.isNullOrBlank()) Like(userId = id, userName = name) else null
          }.orEmpty())
      }
      "roomFollow"-> d.follow?.let{
        val id = it.userId
        val name = it.username
        if(!id.isNullOrBlank() && !name.isNullOrBlank())
          FollowedAnchorEvent(roomId = roomId, userId = id, userName = name)
        else null
      }
      "roomMessageRegionGiftShow"->d.messageRegionGiftShow?.let{
        val donorId = it.userId
        val name = it.username
        val giftName = it.giftName
        val url = it.iconUrl
        val count = it.giftCount
        if(donorId != null && !donorId.isBlank() &&
          name != null && !name.isBlank() &&
          giftName != null && !giftName.isBlank() &&
          url != null && !url.isBlank() && count != null && count > 0 ){
          ImageUrlPreloader.preload(url)
          GiveGiftSummaryMessage(roomId = roomId, userId = donorId, userName = name,
            giftName = giftName, giftPreviewImageUrl = url, totalNumberOfGiftsGiven = count)
        }else null
      }
      "callingTakeSeat"->d.userDetail?.let{
        val userId = it.userId
        if(!userId.isNullOrBlank())
          TheAnchorIsCallingTheAudience(roomId = roomId, userId = userId , userName = it.displayName, userAvatar = it.displayHeadPic)
        else null
      }
      "seatUserInfo"->d.userDetail?.let{
        val userId = it.userId
        if(!userId.isNullOrBlank())
          AudienceRequestLineUp(roomId = roomId, userId = userId , userName = it.displayName, userAvatar = it.displayHeadPic)
        else null
      }
      "anchorEntryEvent"-> d.entryEvent?.let{
        // Event type 1 means the anchor came online and 2 that it went offline; other values are
        // ignored.
        when(it.eventType){
          1->AnchorOnlineEvent(roomId = roomId)
          2->AnchorOfflineEvent(roomId = roomId)
          else->null
        }
      }
      "waitTakeSeatCount"->{
        val count = d.count
        val lineUpStatus = mutableMapOf<String,Boolean>()
        d.userInfoList?.forEach { i->
          val userId = i.userId
          if(!userId.isNullOrBlank()) lineUpStatus.put(userId, i.hideStatus == 1)
        }
        LineUpCountChanged(roomId,count)
      }
      "executeMuteByAnchor"->d.muteByAnchor?.let{
        // Scope 1 is a permanent mute; scope 2 treats endTime as seconds, so 1000 becomes
        // 1,000,000 ms, and the mute is dropped if that moment has already passed.
        when(it.scopeType){
          1-> PermanentDuration
          2->(it.endTime.toLong()*1000).takeIf { endTime->
            // synced clock base plus elapsed realtime, or the wall clock when no base is set
            val base = u2c8_2.ʻ
            endTime > (if (base <= 0L) System.currentTimeMillis() else base + SystemClock.elapsedRealtime())
          }?.let { endTime-> FixedDuration(endTime) }
          else-> null
        }?.let{
          duration-> Mute(roomId,duration)
        }
      }
      "receiveTakeSeatRequest"->{
        // Both the sender and the request id must be non-blank; a missing sender name becomes
        // empty.
        if(!fromUser.isNullOrBlank() && !requestId.isNullOrBlank()){
          RequestLineUpRequest(roomId = roomId, requestId = requestId,
            audienceId = fromUser, audienceName = msg.fromUserName.orEmpty())
        }else null
      }
      "giveupTakeSeatLine"->withRequestId(requestId){ GiveUpLineRequest(roomId, it) }
      "cancelInviteTakeSeat"->withRequestId(requestId){ CancelTakeSeatInvite(roomId, it) }
      "executeMute"->d.mute?.second?.takeIf{it >0}?.let{ MuteMicrophone(roomId, it) }
      "replyInviteTakeSeat"-> withRequestId(requestId){id->
        val status = d.result?.let {
          when (it) {
            "NO" -> InviteTakeSeatResult.Cancel
            "LATER" -> InviteTakeSeatResult.Later
            "YES" -> InviteTakeSeatResult.Accept
            else -> null
          }
        }
        // A missing sender becomes an empty userId instead of dropping the response.
        if(fromUser == null)
          ResponseTheInviteTakeSeatRequest(roomId = roomId, userId = "", requestId = id, result = status)
        else{
          ResponseTheInviteTakeSeatRequest(roomId = roomId, userId = fromUser, requestId = id, result = status)
        }
      }
      "responseTakeSeatRequest"->withRequestId(requestId){
        // Anything other than exactly "YES", including null, counts as not agreed.
        LineUpResponse(roomId = roomId, requestId = it, agreed = d.result == "YES") }
      "inviteTakeSeat"->withRequestId(requestId){ TakeSeatInvite(roomId, it) }
      "roomRecommendWallTopMessage"->d.recommendWallTopMessage?.let{ ui->
        val contentId = ui.msgId?.trim()
        val name = ui.displayName?.trim()
        val content = ui.msgContent?.trim()
        // A blank or missing msgId dismisses the top message; with an id, both name and content
        // must be non-blank after trimming, or nothing is returned.
        if (contentId == null || contentId.isBlank()){
          DismissEvent(roomId = roomId)
        }else if (name == null || name.isBlank() ||
          content == null || content.isBlank()) {
          null
        }else {
          // The trimmed values are stored, while ui.id is passed through as received.
          ReplaceMessageEvent(
            id = ui.id,
            roomId = roomId,
            messageId = contentId,
            senderName = name,
            messageContent = content
          )
        }
      }
      "newRoomGiveGift"->d.gift?.let{
        val id = it.userId
        if(id != null && !id.isBlank()){
          // Only the sender id is checked here; the gift id, counts and timestamp pass through as
          // received.
          ImageUrlPreloader.preload(it.iconUrl.orEmpty())
          GiveGiftMessage(roomId = roomId, userId = id,
            userName = it.username.orEmpty(),
            userAvatar = it.displayHeadPic.orEmpty(),
            userClickActionId= it.userClickActionId.orEmpty(),
            giftId = it.giftId,
            giftName = it.giftName.orEmpty(),
            theQuantityOfThisGift = it.giftCount,
            totalNumberOfGiftsGiven = it.continuousCount,
            giftPreviewImageUrl = it.iconUrl.orEmpty(),
            sendTimestamp = it.sendTimestamp
          )
        }else null
      }
      else -> null
    }
  }
  /**
   * Runs the builder only for a non-blank id and returns null otherwise; crossinline keeps the
   * lambda from returning out of parse directly.
   */
  private inline fun withRequestId(id: String?, crossinline c: (String) -> Any ): Any? =  id?.takeIf { !it.isBlank() }?.let { c(it) }
}
