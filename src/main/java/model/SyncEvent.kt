package model

/** A sync's event (SwitchingSuspendLambda case 5 sends it on `sync.SyncEvents`). */
class SyncEvent
