package app.prayer.ui3

typealias RecordingState = ConversationPinAction
