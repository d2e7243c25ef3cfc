package u2bbu2c8

import android.view.View

/** The view whose window insets controller the R8-renamed controller classes (p.u2bb_2) drive. */
class u2bf_2(@JvmField val view: View)
