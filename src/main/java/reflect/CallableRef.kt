package reflect

/** Kotlin's callable reference base under an invented name. */
typealias CallableRef = kotlin.jvm.internal.CallableReference
