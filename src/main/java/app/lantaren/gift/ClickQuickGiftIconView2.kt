package app.lantaren.gift

// The quick gift icon as a gift screen, under the name the quick gift's click handler uses.
typealias ClickQuickGiftIconView2 = ClickQuickGiftIconView
