package app.widget

import androidx.compose.runtime.State

/** A widget's on/off flag, held in a snapshot state that its readers observe. */
class Holder(@JvmField val flag: State<Boolean>)
