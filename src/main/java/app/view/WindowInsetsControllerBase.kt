package app.view

/** androidx.core's window insets controller of API 20 and up (u1d35u2be.u2bbuff9e_2). */
typealias WindowInsetsControllerBase = u1d35u2be.u2bbuff9e_2
