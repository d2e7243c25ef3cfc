package app.ads.adapter

import app.model.BibleVersion
import bible.BibleVersionServiceImpl as BibleConfigImpl

/** The translation the bible is read in: the chosen one, KJV until one is chosen. */
fun BibleConfigImpl.bibleType(): BibleVersion = currentVersion() ?: BibleVersion.KJV
