package app.plan.detail

import androidx.compose.ui.Modifier

/** The mini player widget a plan page shows is drawn with the modifier it is given. */
typealias MiniPlayerMode = Modifier
