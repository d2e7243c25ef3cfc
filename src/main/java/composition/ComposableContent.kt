package composition

/** A composable slot called the compiled way: (composer, changed). */
typealias ComposableContent = Function2<androidx.compose.runtime.Composer, Int, Unit>
