package u1d35u2be

import android.view.Window

/** The window insets controller of API 26 and up (androidx.core), R8-renamed. */
class u2bcu2bb_2(window: Window, host: u2bbu2c8.u2bf_2) : p.u2bb_2(window, host)
