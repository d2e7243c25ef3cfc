package widgets

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import app.dialog2.AppTheme

/** A label drawn in [modifier] (OptionDispatcher's default kind). */
class LabelWidget(private val modifier: Modifier) {
    /** [label], shown with the opacity [alpha]. */
    @Composable
    fun Label(alpha: Float, label: String) {
        Text(label, modifier.graphicsLayer { this.alpha = alpha }, color = AppTheme.colors.colorText.color)
    }
}
