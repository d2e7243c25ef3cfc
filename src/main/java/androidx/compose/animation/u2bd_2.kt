/*
 * Turns the compiled-call form of Compose's enter and exit transitions back into library calls.
 * Callers pass a nullable spec or function and, for most functions, an int mask whose bits mark
 * left-out arguments. A left-out argument is dropped from the library call, so the library default
 * applies; a given value is passed on. Offset and size functions arrive untyped and are cast to
 * their Int or IntSize shapes. The object holds no state besides one fixed spring spec, so calls
 * may come in any order.
 */
package androidx.compose.animation

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.VisibilityThreshold
import androidx.compose.animation.core.spring
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize

/**
 * The R8-renamed enter/exit transitions of compose-animation (class ʽ, "u2bd_2"), as the code calls them.
 * A null spec or offset function, or a set mask bit, means the library default.
 */
@Suppress("UNCHECKED_CAST")
object u2bd_2 {
    /** expandIn's default size spring */
    @JvmField val `ʻ`: FiniteAnimationSpec<IntSize> =
        spring(stiffness = Spring.StiffnessMediumLow, visibilityThreshold = IntSize.VisibilityThreshold)

    /** fadeIn(spec) */
    @JvmStatic fun `ʿ`(spec: FiniteAnimationSpec<Float>?, mask: Int): EnterTransition =
        if (spec == null || mask and 1 != 0) fadeIn() else fadeIn(spec)

    /** fadeOut(spec) */
    @JvmStatic fun `ˆ`(spec: FiniteAnimationSpec<Float>?, mask: Int): ExitTransition =
        if (spec == null || mask and 1 != 0) fadeOut() else fadeOut(spec)

    /** scaleIn(spec, initialScale) */
    @JvmStatic fun `ˈ`(spec: FiniteAnimationSpec<Float>?, initialScale: Float, transformOrigin: Long, mask: Int): EnterTransition {
        // Bit 1 (value 2) marks initialScale as omitted and substitutes 0f, scaleIn's own default:
        // mask 2 with initialScale 0.5f gives 0f, while mask 0 keeps 0.5f.
        val scale = if (mask and 2 != 0) 0f else initialScale
        // A null spec or bit 0 keeps the library's default spec but still passes the scale, so
        // mask 3 becomes scaleIn(initialScale = 0f).
        return if (spec == null || mask and 1 != 0) scaleIn(initialScale = scale) else scaleIn(spec, scale)
    }

    /** scaleOut(spec) */
    @JvmStatic fun `ˉ`(spec: FiniteAnimationSpec<Float>?, transformOrigin: Long, mask: Int): ExitTransition =
        if (spec == null || mask and 1 != 0) scaleOut() else scaleOut(spec)

    /** expandVertically(spec) */
    @JvmStatic fun `ʽ`(spec: FiniteAnimationSpec<IntSize>?, mask: Int): EnterTransition =
        if (spec == null || mask and 1 != 0) expandVertically() else expandVertically(spec)

    /** shrinkVertically(spec) */
    @JvmStatic fun `ˋ`(spec: FiniteAnimationSpec<IntSize>?, mask: Int): ExitTransition =
        if (spec == null || mask and 1 != 0) shrinkVertically() else shrinkVertically(spec)

    /** expandIn(spec, expandFrom, initialSize) */
    @JvmStatic fun `ʼ`(initialSize: Function1<*, *>, spec: FiniteAnimationSpec<IntSize>, expandFrom: Alignment): EnterTransition =
        expandIn(spec, expandFrom, true, initialSize as (IntSize) -> IntSize)

    /** shrinkOut(spec, shrinkTowards, targetSize) */
    @JvmStatic fun `ˊ`(targetSize: Function1<*, *>, spec: FiniteAnimationSpec<IntSize>, shrinkTowards: Alignment): ExitTransition =
        shrinkOut(spec, shrinkTowards, true, targetSize as (IntSize) -> IntSize)

    /** slideInVertically(spec, initialOffsetY) */
    @JvmStatic fun `ˎ`(initialOffsetY: Function1<*, *>, spec: FiniteAnimationSpec<IntOffset>): EnterTransition =
        slideInVertically(spec, initialOffsetY as (Int) -> Int)

    /** slideOutVertically(spec, targetOffsetY) */
    @JvmStatic fun `ـ`(targetOffsetY: Function1<*, *>, spec: FiniteAnimationSpec<IntOffset>): ExitTransition =
        slideOutVertically(spec, targetOffsetY as (Int) -> Int)

    /** slideOutHorizontally(spec, targetOffsetX) */
    @JvmStatic fun `ˑ`(targetOffsetX: Function1<*, *>, spec: FiniteAnimationSpec<IntOffset>): ExitTransition =
        slideOutHorizontally(spec, targetOffsetX as (Int) -> Int)

    /** slideInHorizontally(spec, initialOffsetX) with defaults (mask bit 0: spec, bit 1: offset) */
    @JvmStatic fun `ˏ`(spec: FiniteAnimationSpec<IntOffset>?, initialOffsetX: Function1<*, *>?, mask: Int): EnterTransition {
        // A null function or bit 1 (value 2) drops the offset. The cast only checks for a
        // one-argument function; one that does not take an Int fails with ClassCastException when
        // the library invokes it, not here.
        val offset = if (initialOffsetX == null || mask and 2 != 0) null else initialOffsetX as (Int) -> Int
        val s = if (mask and 1 != 0) null else spec
        // The cases pick the overload that leaves out each dropped argument, because the library
        // parameters are non-null and fall back to defaults only when omitted; for example, mask 1
        // with an offset function gives slideInHorizontally(initialOffsetX = offset).
        return when {
            s == null && offset == null -> slideInHorizontally()
            // offset is non-null here because the first case already took the both-null case, so
            // the !! cannot throw.
            s == null -> slideInHorizontally(initialOffsetX = offset!!)
            offset == null -> slideInHorizontally(s)
            else -> slideInHorizontally(s, offset)
        }
    }

    /** slideOutHorizontally(spec, targetOffsetX) with defaults (mask bit 0: spec, bit 1: offset) */
    @JvmStatic fun `ٴ`(spec: FiniteAnimationSpec<IntOffset>?, targetOffsetX: Function1<*, *>?, mask: Int): ExitTransition {
        // Same rules as the enter version: a null function or bit 1 drops the offset, bit 0 drops
        // the spec, and the cases choose the matching slideOutHorizontally overload.
        val offset = if (targetOffsetX == null || mask and 2 != 0) null else targetOffsetX as (Int) -> Int
        val s = if (mask and 1 != 0) null else spec
        return when {
            s == null && offset == null -> slideOutHorizontally()
            s == null -> slideOutHorizontally(targetOffsetX = offset!!)
            offset == null -> slideOutHorizontally(s)
            else -> slideOutHorizontally(s, offset)
        }
    }
}
