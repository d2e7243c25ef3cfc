package action

/** A player control's tap handler (kotlin Function0) under another name. */
typealias ActionCallback = () -> Any?
