package prayer

typealias ConversationPinAction = app.prayer.ui3.ConversationPinAction
