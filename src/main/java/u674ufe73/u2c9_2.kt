package u674ufe73

import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp

/** R8-renamed DpSize box: the DpSize of a packed size (width bits high, height bits low). */
fun u2c9_2(packed: Long): DpSize =
    DpSize(Float.fromBits((packed ushr 32).toInt()).dp, Float.fromBits(packed.toInt()).dp)
