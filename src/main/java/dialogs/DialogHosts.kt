package dialogs

import androidx.compose.runtime.Composer
import amen.blessed.app.base.ui.font.logic.FontSettingState as FontSettingHandler
import app.launcher.invokeComposable
import app.verse.compose.FontSizeDialog

/** A page's dialogs, called in their compiled form (state, composer, changed). */
object DialogHosts {
    /** The text-size dialog, while it shows. */
    @JvmStatic
    fun show(fonts: FontSettingHandler, composer: Composer, changed: Int) =
        invokeComposable({ if (fonts.visible.value) FontSizeDialog(fonts) }, composer, changed)
}
