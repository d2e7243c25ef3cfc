package anchor.mute

/** The anchor's mute dialog state under the name the room's compiled clicks (LantaRenAction) use. */
typealias AnchorMuteState = AnchorMuteManagerDialogViewState
