package app.giftpanel

/** What the gift panel is told besides its state: whether to point a first-time user at the gifts. */
class GiftPanelActions(val showGuide: Boolean)
