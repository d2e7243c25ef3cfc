package intents

/** Reading typed extras from intents (androidx IntentCompat). */
typealias IntentExtras = androidx.core.content.IntentCompat
