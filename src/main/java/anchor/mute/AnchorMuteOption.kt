package anchor.mute

typealias AnchorMuteOption = AnchorMuteTimeOption
