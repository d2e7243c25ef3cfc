package events

import payload.PayloadItem

/** A row of a comment's replies: a list item that events are about. */
interface EventPayload : PayloadItem
