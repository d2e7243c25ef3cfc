package app.uimodifier

import androidx.compose.ui.Modifier

/** The empty Modifier (Modifier companion) under this name: it adds nothing to a modifier chain. */
object BaseModifier : Modifier by Modifier
