/*
 * Names the compiled content shape: composer and changed flags in, nothing out.
 */
package lambda

import androidx.compose.runtime.Composer

typealias ComposableContent = Function2<Composer, Int, Unit>
