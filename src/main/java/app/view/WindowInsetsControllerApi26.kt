package app.view

/** androidx.core's window insets controller of API 26 and up (u1d35u2be.u2bcu2bb_2). */
typealias WindowInsetsControllerApi26 = u1d35u2be.u2bcu2bb_2
