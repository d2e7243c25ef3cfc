package app.view

/** androidx.core's window insets controller of API 35 and up (u1d35u2be.u2bcu2bf_2). */
typealias WindowInsetsControllerApi35 = u1d35u2be.u2bcu2bf_2
