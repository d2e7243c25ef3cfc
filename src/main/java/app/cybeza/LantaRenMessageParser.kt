package app.cybeza

import android.os.SystemClock
import app.lantaren.FixedDuration
import app.lantaren.PermanentDuration
import com.facebook.appevents.u2c8_2
import com.google.gson.Gson
import java.math.BigDecimal
import app.image.ImageUrlPreloader

/**
 * Turns one raw IM payload into a typed room event. Returns null for anything unusable, including
 * unknown subtypes.
 */
object LantaRenMessageParser {
  fun parse(data: String): Any? {
    val msg = try {
      // Blank input skips Gson entirely. Any parse exception is swallowed, so malformed JSON
      // yields null rather than propagating.
      if(!data.isBlank()) Gson().fromJson(data, LantaRenImMessage::class.java) else null
    } catch (e: Throwable) {
      e.printStackTrace()
      null
    } ?: return null
    val type = msg.subType
    val roomId = msg.roomId
    // Only "lantaRen" messages with a non-blank subType and roomId are handled. The roomId then
    // serves as every event's messageId.
    if(msg.type != "lantaRen" || type == null || type.isBlank() ||
      roomId == null || roomId.isBlank()) return null
    val d = msg.data ?: return null
    val fromUser = msg.fromUser
    val requestId = d.requestId
    return when(type) {
      "executeToast" ->  d.toast?.content?.takeIf { !it.isBlank() }?.let { ToastMessage(roomId,it) }
      "sendWarningMessage"-> d.content?.takeIf { !it.isBlank() }?.let{AlertEvent(roomId, it)}
      "updateRoomMessage"-> d.roomDetail?.let{
        RoomDetailChanged(messageId = roomId,
          roomTheme = it.roomTheme.orEmpty(),
          description = it.description.orEmpty(),
          greeting = it.greetings.orEmpty(),
          name = it.displayName.orEmpty(),
          picture = it.profilePicture.orEmpty())}
      "roomContinuousGiveGift"->{
        d.continuousGift?.let{
          val donorId = it.userId
          if(donorId != null && !donorId.isBlank()){
            val coins = it.coinsDonatedByUser
            // Zero or negative coins mark the gift as free. The comparison goes through the
            // decimal text, so 0 and 0.0 both count as zero.
            val isFreeGift = BigDecimal(coins.toString()).compareTo(BigDecimal.ZERO) <= 0
            val imageUrl = it.displayHeadPic?: ""
            // An absent head picture is preloaded and reported as an empty string.
            ImageUrlPreloader.preload(imageUrl)
            GiveGiftDonationGoal(roomId = roomId,
              donorId = donorId, donorNickName = it.username.orEmpty(), donorImageURL = imageUrl,
              userClickActionId = it.userClickActionId.orEmpty(), isFree = isFreeGift,
              coinsDonatedByUser = coins,  completedCoins = it.completedCoins,
              targetCoins = it.targetCoins, timestamp = it.sendTimestamp
            )
          }else null
        }
      }
      "roomLike"->d.like?.let{
        LikeTheRoom(totalLike = it.totalLike, messageId = roomId,
          likers = it.userLikeList?.mapNotNull{l->
            val id = l.userId
            val name = l.username
            // A liker missing an id or name is dropped on its own without losing the event. A null
            // list gives an empty likers list.
            if(!id.isNullOrBlank() && !name.isNullOrBlank()) Like(id = id, name = name) else null
          }.orEmpty())
      }
      "roomFollow"-> d.follow?.let{
        val id = it.userId
        val name = it.username
        if(!id.isNullOrBlank() && !name.isNullOrBlank())
          FollowedAnchorEvent(messageId = roomId, followerId = id, followerName = name)
        else null
      }
      "roomMessageRegionGiftShow"->d.messageRegionGiftShow?.let{
        val donorId = it.userId
        val name = it.username
        val giftName = it.giftName
        val url = it.iconUrl
        val count = it.giftCount
        // All five fields are required and the count must be positive, or the whole summary is
        // dropped.
        if(donorId != null && !donorId.isBlank() &&
          name != null && !name.isBlank() &&
          giftName != null && !giftName.isBlank() &&
          url != null && !url.isBlank() && count != null && count > 0 ){
          ImageUrlPreloader.preload(url)
          GiveGiftSummaryMessage(messageId = roomId, donorId = donorId, donorNickname = name,
            giftName = giftName, giftImageURL = url, number = count)
        }else null
      }
      "callingTakeSeat"->d.userDetail?.let{
        val userId = it.userId
        if(!userId.isNullOrBlank())
          TheAnchorIsCallingTheAudience(messageId = roomId, userId = userId , nickname = it.displayName, headPic = it.displayHeadPic)
        else null
      }
      "seatUserInfo"->d.userDetail?.let{
        val userId = it.userId
        if(!userId.isNullOrBlank())
          AudienceRequestLineUp(messageId = roomId, userId = userId , nickname = it.displayName, headPic = it.displayHeadPic)
        else null
      }
      "anchorEntryEvent"-> d.entryEvent?.let{
        when(it.eventType){
          1->AnchorOnlineEvent(messageId = roomId)
          2->AnchorOfflineEvent(messageId = roomId)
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
        // Only scope 1 (permanent) and scope 2 (timed) produce a Mute. Other scopes yield null.
        when(it.scopeType){
          1-> PermanentDuration
          // endTime arrives in seconds and is scaled to milliseconds, e.g. 1000 becomes 1000000. A
          // timed mute already past is dropped.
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
        // Needs both the sender and a request id. A missing sender name becomes an empty nickname.
        if(!fromUser.isNullOrBlank() && !requestId.isNullOrBlank()){
          RequestLineUpRequest(messageId = roomId, requestId = requestId,
            userId = fromUser, nickname = msg.fromUserName.orEmpty())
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
        // A null sender is sent as an empty userId. A blank sender passes through unchanged.
        if(fromUser == null)
          ResponseTheInviteTakeSeatRequest(messageId = roomId, userId = "", requestId = id, status = status)
        else{
          ResponseTheInviteTakeSeatRequest(messageId = roomId, userId = fromUser, requestId = id, status = status)
        }
      }
      "responseTakeSeatRequest"->withRequestId(requestId){
        // Anything but an exact "YES", including null, counts as not accepted.
        LineUpResponse(messageId = roomId, requestId = it, accept = d.result == "YES") }
      "inviteTakeSeat"->withRequestId(requestId){ TakeSeatInvite(roomId, it) }
      "roomRecommendWallTopMessage"->d.recommendWallTopMessage?.let{ ui->
        val contentId = ui.msgId?.trim()
        val name = ui.displayName?.trim()
        val content = ui.msgContent?.trim()
        // A blank msgId dismisses the top message regardless of name and content. Otherwise both
        // must be non-blank after trimming.
        if (contentId == null || contentId.isBlank()){
          DismissEvent(messageId = roomId)
        }else if (name == null || name.isBlank() ||
          content == null || content.isBlank()) {
          null
        }else {
          ReplaceMessageEvent(
            referenceId = ui.id,
            messageId = roomId,
            contentId = contentId,
            userFromName = name,
            content = content
          )
        }
      }
      "newRoomGiveGift"->d.gift?.let{
        val id = it.userId
        if(id != null && !id.isBlank()){
          ImageUrlPreloader.preload(it.iconUrl.orEmpty())
          GiveGiftMessage(messageId = roomId, donorId = id,
            donorNickname = it.username.orEmpty(),
            donorImageURL = it.displayHeadPic.orEmpty(),
            userClickActionId= it.userClickActionId.orEmpty(),
            giftId = it.giftId,
            giftName = it.giftName.orEmpty(),
            number = it.giftCount,
            continuousCount = it.continuousCount,
            giftImageURL = it.iconUrl.orEmpty(),
            timestamp = it.sendTimestamp
          )
        }else null
      }
      else -> null
    }
  }
  /**
   * Null or blank ids drop the message, so the block only ever receives a non-blank id.
   */
  private inline fun withRequestId(id: String?, crossinline c: (String) -> Any ): Any? =  id?.takeIf { !it.isBlank() }?.let { c(it) }
}
