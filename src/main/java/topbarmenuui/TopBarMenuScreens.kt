package topbarmenuui

import androidx.compose.runtime.Composer
import app.jsbridge.TopBarMenuPopupViewState
import app.launcher.invokeComposable
import app.popup.TopBarMenuPopup

/** The web page's top-bar menu as compiled code calls it. */
object TopBarMenuScreens {
    @JvmStatic
    fun PickerContent(state: TopBarMenuPopupViewState, composer: Composer, changed: Int) =
        invokeComposable({ TopBarMenuPopup(state) }, composer, changed)
}
