package ads

import androidx.compose.ui.graphics.Color

/** How a search result row shows the searched words in a verse: in [highlight] (ActionDispatchLambda case 1). */
class AdUtilsParams(val highlight: Color)
