package prayerui

typealias ConversationPinAction = app.prayer.ui3.ConversationPinAction
