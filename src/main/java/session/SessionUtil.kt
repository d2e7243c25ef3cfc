package session

/** The media session's pending intent checks under another R8 name. */
typealias SessionUtil = mediasession.ActivityChecks
