package graphics

import androidx.compose.ui.graphics.Color

/** A Color boxed as an object (Color.box-impl), as the compiled gradient stops hold it. */
fun BoxedColor(color: Color): Any = color
