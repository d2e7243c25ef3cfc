package im

import com.tencent.imsdk.v2.V2TIMMessage

/** A message ready to send: the IM message and the user it goes to. */
class OutgoingMessage(val receiver: String, val message: V2TIMMessage)
