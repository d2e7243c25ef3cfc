package handlers

import entries.EntryEvent

/** Handles a tap on a listing entry. */
fun interface EntryHandler {
    operator fun invoke(event: EntryEvent)
}
