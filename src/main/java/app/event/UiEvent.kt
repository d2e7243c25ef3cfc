package app.event

/** A one-off event a page's view model sends to its screen. */
interface UiEvent
