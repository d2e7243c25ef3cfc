package icons

import android.graphics.drawable.Drawable
import androidx.compose.runtime.State
import androidx.core.content.ContextCompat
import amen.blessed.app.R
import app.api.BaseViewModel

/** A checkbox icon's drawable, looked up from its resource id in the app's context, or the one a toggle's state shows. */
object CheckboxIcon {
    fun resolve(iconId: Int): Drawable? = ContextCompat.getDrawable(BaseViewModel.getApp(), iconId)

    /** The drawable for [state]'s current value, read when called: a tick when on, else the undone mark. */
    fun render(state: State<Boolean>): Int = if (state.value) R.drawable.ic_list_tick else R.drawable.ic_list_undone
}
