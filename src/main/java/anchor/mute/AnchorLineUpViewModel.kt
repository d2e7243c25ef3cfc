package anchor.mute

/** The anchor's line-up level under the name its room-command handler takes it by. */
typealias AnchorLineUpViewModel = LineUpViewModel
