package u5d9u2cb

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ScopeUpdateScope
import androidx.compose.runtime.CompositionLocalMap

// R8-renamed androidx.compose.runtime.ComposerImpl (Kotlin can't name it; the runtime object is one)
// and its members under the names the compiled composables call them (callers: import u5d9u2cb.*).
typealias u1d35_2 = Composer

/** startRestartGroup */
fun Composer.ʻʽ(key: Int): Composer = startRestartGroup(key)

/** changed(Boolean) */
fun Composer.ˈ(value: Boolean): Boolean = changed(value)

/** changed(Any?) */
fun Composer.ˆ(value: Any?): Boolean = changed(value)

/** changedInstance */
fun Composer.ˉ(value: Any?): Boolean = changedInstance(value)

/** shouldExecute with the compiled argument order (flags, parametersChanged) */
fun Composer.ˏˏ(flags: Int, parametersChanged: Boolean): Boolean = shouldExecute(parametersChanged, flags)

/** skipToGroupEnd */
fun Composer.ᵔᵔ() = skipToGroupEnd()

/** endRestartGroup */
fun Composer.ᴵ(): ScopeUpdateScope? = endRestartGroup()

/** The restart block of a restart scope (ScopeUpdateScope.updateScope); it can only be set. */
var ScopeUpdateScope.ʾ: (Composer, Int) -> Unit
    get() = throw UnsupportedOperationException("the restart block can only be set")
    set(block) = updateScope(block)

/** startReplaceGroup (the compiled startGroup) */
fun Composer.ﹶﹶ(key: Int) = startReplaceGroup(key)

/** end(true) = endNode, end(false) = endReplaceGroup */
fun Composer.ٴ(isNode: Boolean) = if (isNode) endNode() else endReplaceGroup()

/** startReusableNode */
fun Composer.ʻʿ() = startReusableNode()

/** createNode */
fun <T> Composer.ˎ(factory: () -> T) = createNode(factory)

/** useNode */
fun Composer.ʻـ() = useNode()

/** inserting */
val Composer.ᵎᵎ: Boolean
    get() = inserting

/** compositeKeyHashCode (callers take its hashCode) */
val Composer.ᵢᵢ: Long
    get() = compositeKeyHashCode

/** currentCompositionLocalMap */
fun Composer.ˏ(): CompositionLocalMap = currentCompositionLocalMap

/** rememberedValue */
fun Composer.ˈˈ(): Any? = rememberedValue()

/** updateRememberedValue */
fun Composer.ʻˏ(value: Any?) = updateRememberedValue(value)

/** changed(Int) */
fun Composer.ʾ(value: Int): Boolean = changed(value)
