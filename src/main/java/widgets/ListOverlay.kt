package widgets

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import app.common.ListOverlay as CommonListOverlay

/** The list's bottom fade (app.common.ListOverlay). */
@Composable
fun BoxScope.ListOverlay() = CommonListOverlay()
