package model

/** Reply of live/seat/getLineQueue; no caller reads its fields. */
class VoiceRoomLineQueue
