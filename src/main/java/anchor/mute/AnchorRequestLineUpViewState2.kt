package anchor.mute

/** The anchor's pending line-up requests (the class of AnchorRequestLineUpViewState.kt). */
typealias AnchorRequestLineUpViewState = AnchorReceiveAudienceRequestLineUpDialogViewState
