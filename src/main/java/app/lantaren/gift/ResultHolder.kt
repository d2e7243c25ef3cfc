package app.lantaren.gift

/** The user cancelled the quick gift's confirmation: nothing is sent. */
data object ResultHolder : ToggleState()
