package app.almevia

/** The finished-read page's event: continue was clicked and the page closes. */
object AlmeVia
