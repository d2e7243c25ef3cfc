package layout

import androidx.compose.foundation.layout.Arrangement

/** Compose Arrangement values under the names the layout code reads. */
object ColumnArrangement {
    @JvmField val top = Arrangement.Top
}
