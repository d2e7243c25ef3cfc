package menu

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import app.messagerequests.ui.ColorIndicator
import app.messagerequests.ui.IconLabelButton

/** The message menu's parts under the names its compiled form calls: an icon-and-label item and the pointer below it. */
object MenuParts {
    @JvmStatic
    fun menuItem(iconRes: Int, label: String, onClick: () -> Unit, composer: Composer, changed: Int) =
        IconLabelButton(iconRes, label, onClick, composer, changed)

    /** The 16 by 8 pointer in [color] under the menu. */
    @JvmStatic
    fun menuFooter(color: Color, composer: Composer, changed: Int) = ColorIndicator(color.value.toLong(), composer, changed)
}
