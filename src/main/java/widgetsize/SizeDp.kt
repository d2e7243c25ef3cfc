package widgetsize

import androidx.compose.ui.unit.dp
import androidx.glance.unit.Dimension

/** A Glance dimension of [value] dp. */
fun SizeDp(value: Float): Dimension = Dimension.Dp(value.dp)
