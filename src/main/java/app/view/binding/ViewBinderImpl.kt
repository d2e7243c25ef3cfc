package app.view.binding

import android.view.View

/** A binding of one view: unbinding gives the view [visibility], drops its click listener and lets go of it. */
class ViewBinderImpl(private var view: View?) : ViewBinder {
    fun unbind(visibility: Int, clearListener: Boolean, release: Boolean) {
        val bound = view ?: return
        bound.visibility = visibility
        if (clearListener) bound.setOnClickListener(null)
        if (release) view = null
    }
}
