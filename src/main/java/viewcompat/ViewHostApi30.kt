package viewcompat

import android.view.View
import app.ads.adapter.ViewHost

/** The window insets controller's view holder on API 30 and above, which also keeps the view. */
class ViewHostApi30(view: View, kind: Int) : ViewHost(view, kind) {
    @JvmField
    var view: View? = null
}
