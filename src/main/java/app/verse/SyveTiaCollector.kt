package app.verse

/**
 * The changed devotionals' flow (VerseDefaults.defaultParams) under the name VerseEmitCoroutine
 * gives it: a verse emitted there reaches the verse pages showing it.
 */
typealias SyveTiaCollector = VerseDefaults
