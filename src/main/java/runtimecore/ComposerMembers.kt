package runtimecore

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap

/** Ends the current node ([node]) or replace group, as compiled composables close them. */
fun Composer.end(node: Boolean) = if (node) endNode() else endReplaceGroup()

/** The composition locals at this point. */
fun Composer.currentLocalMap(): CompositionLocalMap = currentCompositionLocalMap
