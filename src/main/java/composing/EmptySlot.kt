package composing

/** Composer.Empty's type as the compiled code declares it. */
typealias EmptySlot = Any
