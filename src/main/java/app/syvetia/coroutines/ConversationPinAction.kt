package app.syvetia.coroutines

/**
 * Why a user's place in the live room ended, as the singleton events below it tell:
 * [code] 1 the audience member left the seat, 2 the anchor kicked the user off the seat,
 * 3 the anchor shut the room down, 4 the audience member left the room; [subCode] is 0 for all.
 */
abstract class ConversationPinAction(@JvmField val code: Int, @JvmField val subCode: Int)
