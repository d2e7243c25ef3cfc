package app.ads

/** The messages view model under the name the conversation-group setup uses. */
typealias LantaRenTopUpOrderViewModel = MessagesViewModel
