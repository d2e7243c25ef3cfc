package app.util2

/** The product of this and [other] (an Int argument that a lambda hands over boxed). */
fun Int.multiply(other: Int?): Int = this * other!!
