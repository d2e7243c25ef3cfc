package app.lantaren.gift

import u2bb.u2bb_2

/** A gift given from the gift list panel. */
data object GiftPanelView : u2bb_2()
