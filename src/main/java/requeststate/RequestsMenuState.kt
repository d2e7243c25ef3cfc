package requeststate

/** The message requests' menu state under the name `MessageRequestsComposables.RequestsMenuSheet` uses. */
typealias RequestsMenuState = chatstate.ChatState
