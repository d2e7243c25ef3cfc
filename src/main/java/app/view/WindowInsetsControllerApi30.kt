package app.view

/** androidx.core's window insets controller of API 30 and up (u1d35u2be.u2bcu2bd_2). */
typealias WindowInsetsControllerApi30 = u1d35u2be.u2bcu2bd_2
