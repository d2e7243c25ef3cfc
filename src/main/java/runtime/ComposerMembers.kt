/*
 * These extension functions give Composer members the names the compiled composables call them by.
 * Each one forwards to a single runtime member. The shouldExecute family also swaps its arguments,
 * since compiled callers pass flags first and the runtime takes parametersChanged first. The
 * file-wide opt-in lets these forwards reach Composer members marked InternalComposeApi.
 */
@file:OptIn(InternalComposeApi::class)

package runtime

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.InternalComposeApi

// Composer members under the names the compiled composables call them (Kotlin callers: import runtime.<name>).

/** shouldExecute with the compiled argument order (flags, parametersChanged) */
fun Composer.shouldExecute(flags: Int, parametersChanged: Boolean): Boolean = shouldExecute(parametersChanged, flags)
/**
 * Like shouldExecute, each of these reorders the arguments to the runtime's (parametersChanged,
 * flags) order before forwarding.
 */
fun Composer.shouldRun(flags: Int, parametersChanged: Boolean): Boolean = shouldExecute(parametersChanged, flags)
fun Composer.shouldRender(flags: Int, parametersChanged: Boolean): Boolean = shouldExecute(parametersChanged, flags)
fun Composer.section(flags: Int, parametersChanged: Boolean): Boolean = shouldExecute(parametersChanged, flags)
fun Composer.skipping(flags: Int, parametersChanged: Boolean): Boolean = shouldExecute(parametersChanged, flags)
/**
 * This reads the composer's skipping property, with no flags involved.
 */
fun Composer.isSkipping(): Boolean = skipping

/** end(true) closes the current node, end(false) the current replace group */
fun Composer.end(node: Boolean) = if (node) endNode() else endReplaceGroup()
/**
 * These follow end's rule: true closes the current node and false closes the current replace
 * group. Each call must match what was opened last.
 */
fun Composer.endGroup(node: Boolean) = if (node) endNode() else endReplaceGroup()
fun Composer.endNode(node: Boolean) = if (node) endNode() else endReplaceGroup()
fun Composer.finishNode(node: Boolean) = if (node) endNode() else endReplaceGroup()
/**
 * Both forward to startReplaceGroup. The group they open is closed by an end-family call with
 * false.
 */
fun Composer.startGroup(key: Int) = startReplaceGroup(key)
fun Composer.beginReplaceGroup(key: Int) = startReplaceGroup(key)
/**
 * This returns the composer that startRestartGroup gives back. finishRestartGroup closes the group
 * it opened.
 */
fun Composer.beginRestartGroup(key: Int): Composer = startRestartGroup(key)
fun Composer.finishRestartGroup() = endRestartGroup()
/**
 * Both forward to skipToGroupEnd.
 */
fun Composer.skipGroup() = skipToGroupEnd()
fun Composer.skipToEnd() = skipToGroupEnd()
/**
 * These open nodes through startNode and startReusableNode. reuseNode forwards to useNode.
 */
fun Composer.beginNode() = startNode()
fun Composer.beginReusableNode() = startReusableNode()
fun Composer.reuseNode() = useNode()
/**
 * Both hand the factory to createNode.
 */
fun <T> Composer.makeNode(factory: () -> T) = createNode(factory)
fun <T> Composer.insertNode(factory: () -> T) = createNode(factory)

/**
 * This is true while the composer is inserting new content into the composition.
 */
val Composer.isInserting: Boolean get() = inserting
/**
 * Each of these eight functions returns currentCompositionLocalMap unchanged.
 */
fun Composer.currentLocals(): CompositionLocalMap = currentCompositionLocalMap
fun Composer.currentLocalMap(): CompositionLocalMap = currentCompositionLocalMap
fun Composer.currentCompositionLocalMap(): CompositionLocalMap = currentCompositionLocalMap
fun Composer.currentCompositionLocalScope(): CompositionLocalMap = currentCompositionLocalMap
fun Composer.localMap(): CompositionLocalMap = currentCompositionLocalMap
fun Composer.localValues(): CompositionLocalMap = currentCompositionLocalMap
fun Composer.currentLocalValues(): CompositionLocalMap = currentCompositionLocalMap
fun Composer.applier(): CompositionLocalMap = currentCompositionLocalMap

/** the composite key hash of the current group (what the node's SetCompositeKeyHash receives, as .hashCode()) */
val Composer.compositeKeyHash: Long get() = compositeKeyHashCode
/**
 * Both return the Long compositeKeyHashCode. The Int variants below return compoundKeyHash
 * instead.
 */
val Composer.currentCompositeKeyHash: Long get() = compositeKeyHashCode
val Composer.compoundKey: Int get() = compoundKeyHash
val Composer.compoundHash: Int get() = compoundKeyHash
val Composer.keyHash: Int get() = compoundKeyHash
val Composer.groupHash: Int get() = compoundKeyHash

/**
 * Each compares a value with the next stored slot and records it, returning true when it differs.
 * changedReference compares by instance through changedInstance, and the rest compare by equality.
 */
fun Composer.changedInt(value: Int): Boolean = changed(value)
fun Composer.changedIndex(value: Int): Boolean = changed(value)
fun Composer.changedLong(value: Long): Boolean = changed(value)
fun Composer.changedFloat(value: Float): Boolean = changed(value)
fun Composer.changedObject(value: Any?): Boolean = changed(value)
fun Composer.changedReference(value: Any?): Boolean = changedInstance(value)
fun Composer.hasChanged(value: Any?): Boolean = changed(value)

/**
 * These read the next slot and return Composer.Empty when nothing has been remembered there yet.
 */
fun Composer.storedValue(): Any? = rememberedValue()
fun Composer.readRemembered(): Any? = rememberedValue()
fun Composer.nextSlot(): Any? = rememberedValue()
fun Composer.nextRememberedValue(): Any? = rememberedValue()
/**
 * Each stores its value into the current slot through updateRememberedValue.
 */
fun Composer.updateRemembered(value: Any?) = updateRememberedValue(value)
fun Composer.storeRemembered(value: Any?) = updateRememberedValue(value)
fun Composer.storeRememberedValue(value: Any?) = updateRememberedValue(value)
fun Composer.updateSlot(value: Any?) = updateRememberedValue(value)
