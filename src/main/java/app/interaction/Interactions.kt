/*
 * Aliases for Compose foundation interaction types so press, hover and focus events match by these
 * names; each alias is the same type, not a wrapper.
 */
package app.interaction

// Compose's interactions under the names the press collectors give them.

typealias InputAction = androidx.compose.foundation.interaction.Interaction

/**
 * A Release or Cancel carries the Press it ends.
 */
typealias Pressed = androidx.compose.foundation.interaction.PressInteraction.Press

typealias Released = androidx.compose.foundation.interaction.PressInteraction.Release

typealias Cancelled = androidx.compose.foundation.interaction.PressInteraction.Cancel

/**
 * Exit carries the Enter it ends.
 */
typealias Entered = androidx.compose.foundation.interaction.HoverInteraction.Enter

typealias Exited = androidx.compose.foundation.interaction.HoverInteraction.Exit

/**
 * Unfocus carries the Focus it ends.
 */
typealias Focused = androidx.compose.foundation.interaction.FocusInteraction.Focus

typealias Unfocused = androidx.compose.foundation.interaction.FocusInteraction.Unfocus
