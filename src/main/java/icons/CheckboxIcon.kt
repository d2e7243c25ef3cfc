package icons

import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import app.api.BaseViewModel

/** A checkbox icon's drawable, looked up from its resource id in the app's context. */
object CheckboxIcon {
    fun resolve(iconId: Int): Drawable? = ContextCompat.getDrawable(BaseViewModel.getApp(), iconId)
}
