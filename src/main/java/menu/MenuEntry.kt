package menu

import app.ads.adapter.VerseSource

/** A menu shown by a cascading popup. */
class MenuEntry(@JvmField val menu: VerseSource)
