package app.lantaren.sort

import androidx.compose.ui.geometry.Rect
import app.lantaren.LantaRenPickedBarrage

/** The order a picked barrage's list is shown in. */
enum class BarrageSort { DEFAULT }

/** The picked barrage a popup opened: shown or not, the barrage, its list's order, and its row's bounds once reported. */
data class BarrageSortState(
    val visible: Boolean = false,
    val barrage: LantaRenPickedBarrage? = null,
    val sort: BarrageSort = BarrageSort.DEFAULT,
    val bounds: Rect? = null,
)
