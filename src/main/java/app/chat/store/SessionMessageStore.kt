package app.chat.store

/** The chat-room module's service, under the name the Live list's paging uses. */
typealias SessionMessageStore = live.ChatroomHelper
