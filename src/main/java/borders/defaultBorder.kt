package borders

import androidx.compose.foundation.BorderStroke
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** The app's thin (1dp) outline in [color], as the feedback page's text box draws it. */
fun defaultBorder(color: Color): BorderStroke = BorderStroke(1.dp, color)
