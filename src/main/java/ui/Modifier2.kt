package ui

typealias Modifier2 = androidx.compose.ui.Modifier

/** `Modifier2.Companion` as compiled code writes it: the empty Modifier (Kotlin reads `Alias.Companion` as this member). */
val androidx.compose.ui.Modifier.Companion.Companion: androidx.compose.ui.Modifier get() = this
