package app.ads.adapter

import android.view.View

/** The view a window insets controller works on. */
open class ViewHost(view: View, @JvmField val kind: Int)
