package app.compose.column

import androidx.compose.foundation.layout.Arrangement

/** Compose Arrangement values under the names the layout code reads. */
object Arrangements {
    @JvmField val top = Arrangement.Top
}
