package app.syvetia.state

import androidx.compose.ui.graphics.Color

/** How the devotional page looks: its background (the theme's, as the page draws it). */
class SyveTiaDetailPage(val backgroundColor: Color)
