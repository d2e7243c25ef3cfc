package handlers

import payload.EventPayload

/** Takes an item's event (NavigationLambda kind 2 hands it one). */
typealias PayloadHandler = (EventPayload) -> Unit
