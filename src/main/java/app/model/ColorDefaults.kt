package app.model

import androidx.compose.ui.graphics.Color

/** The colour that stands for "none given". */
object ColorDefaults {
    val UNSPECIFIED = Color.Unspecified
}
