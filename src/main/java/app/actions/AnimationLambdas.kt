/*
 * Index-selected single-argument bodies used around animations and screens. Two build content
 * transforms from tweens, and many convert domain values to and from animation vectors. The others
 * inspect resources, find the hosting Activity, run callbacks or label events. Nothing is shared
 * between calls except the fixed index. Conversion pairs mirror each other's packed layout, and
 * the pixel types round on the way back.
 */
package app.actions

import amen.blessed.app.web.internal.WebViewActivity

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.res.Resources

import androidx.compose.ui.platform.LocalContext

import actions.TextActions

import anim.Animations
import androidx.compose.animation.core.CubicBezierEasing
import anim.FrameState
import androidx.compose.animation.core.AnimationVector1D
import anim.Vector2
import androidx.compose.animation.core.AnimationVector4D
import anim.x
import anim.y

import core.Done

import dimension.DpPoint
import dimension.DpValue
import dimension.PixelOffset
import dimension.PixelSize
import dimension.amount
import dimension.packed

import events.VerseEvent

import functions.Fn0
import functions.Fn1

import androidx.compose.ui.geometry.Rect
import geometry.Extent
import geometry.Point
import geometry.packed

import helpers.Support

import runtime.Composables
import androidx.compose.runtime.CompositionLocalMap

import screens.Destination

import transition.ContentTransitionScope

/**
 * One Fn1 type holds many bodies, chosen by index. Each branch casts its argument, so a wrong type
 * throws ClassCastException. Any index outside 0..28 is treated as a Rect conversion.
 */
class AnimationLambdas(val index: Int) : Fn1 {
    /**
     * The index never changes, so an instance always runs the same branch.
     */
    override fun invoke(o: Any?): Any? {
        val i = index
        val done = Done.VALUE
        when (i) {
            0 -> {
                o as ContentTransitionScope
                // Both tweens take 480 and 0 as their first two arguments. The first uses
                // Easings.standard and the second uses the 0.33, 0, 0.67, 1 cubic curve.
                val transform = androidx.compose.animation.u2bb_2.ʾ(
                    androidx.compose.animation.u2bd_2.ˈ(
                        Animations.tween(
                            480,
                            0,
                            Easings.standard,
                            2
                        ),
                        1.2f,
                        0L,
                        4
                    ).ʻ(
                        androidx.compose.animation.u2bd_2.ʿ(
                            Animations.tween(
                                480,
                                0,
                                CubicBezierEasing(0.33f, 0.0f, 0.67f, 1.0f),
                                2
                            ),
                            2
                        )
                    ),
                    androidx.compose.animation.u2bd_2.ˆ(null, 3)
                )
                // sizing is assigned after the transform is built, replacing whatever the builder
                // set.
                transform.sizing = androidx.compose.animation.u2bb_2.ʽ(2)
                return transform
            }
            1 -> {
                o as ContentTransitionScope
                // This has the same shape as branch 0, but both parts use 140 tweens on
                // Easings.standard and sizing is not overridden.
                return androidx.compose.animation.u2bb_2.ʾ(
                    androidx.compose.animation.u2bd_2.ʿ(
                        Animations.tween(
                            140,
                            0,
                            Easings.standard,
                            2
                        ),
                        2
                    ),
                    androidx.compose.animation.u2bd_2.ˆ(
                        Animations.tween(
                            140,
                            0,
                            Easings.standard,
                            2
                        ),
                        2
                    )
                )
            }
            2 -> {
                val destination = o as Destination
                // Returning the class rather than the instance makes every instance of one
                // Destination subclass give an equal result.
                return destination.javaClass
            }
            3 -> {
                o as VerseEvent
                // Every VerseEvent maps to the same fixed label, whatever its contents.
                return "VerseCollected"
            }
            4 -> {
                // Branches 4 and 5 run the same call. A null argument passes the Int? cast and
                // reaches mapIndex as null.
                return Support.mapIndex(2, o as Int?)
            }
            5 -> {
                return Support.mapIndex(2, o as Int?)
            }
            6 -> {
                o as String
                val requestCode = WebViewActivity.requestCode
                return done
            }
            7 -> {
                val str = o as String
                // The string is passed on unchanged, and the caller only gets Done.VALUE back.
                TextActions.handle(str)
                return done
            }
            8 -> {
                o as Resources
                // Branches 8 and 9 only check the argument's type and return a constant.
                return false
            }
            9 -> {
                o as Resources
                return true
            }
            10 -> {
                val resources = o as Resources
                // 0x30 masks the night-mode bits of uiMode, and 32 (0x20) is the night value. So a
                // uiMode of 0x21 gives true and 0x11 gives false.
                return (resources.configuration.uiMode and 0x30) == 32
            }
            11 -> {
                val locals = o as CompositionLocalMap
                val key = LocalContext
                var context = Composables.read(locals, key) as Context?
                // walk the wrapper chain until the hosting Activity is reached
                while (true) {
                    // Activity is itself a ContextWrapper, so it passes this check. A null or
                    // plain Context ends the walk with null.
                    if (context !is ContextWrapper) {
                        context = null
                        break
                    }
                    if (context is Activity) {
                        break
                    }
                    // Each step unwraps one layer. A chain whose innermost base is not a wrapper
                    // yields null.
                    context = context.baseContext
                }
                return context as? Activity
            }
            12 -> {
                o as FrameState
                // The frame state is only type-checked, and nothing is read from it.
                return done
            }
            // The callback runs synchronously before Done.VALUE is returned.
            13 -> {
                (o as Fn0).invoke()
                return done
            }
            14 -> {
                val floatValue = o as Float
                return AnimationVector1D(floatValue)
            }
            15 -> {
                val intValue = o as Int
                return AnimationVector1D(intValue.toFloat())
            }
            16 -> {
                val vector = o as AnimationVector1D
                // toInt truncates toward zero, so 2.9 becomes 2 and -2.9 becomes -2.
                return Integer.valueOf(vector.value.toInt())
            }
            17 -> {
                val dp = o as DpValue
                // Branches 17 and 18 move the dp amount into and out of a one-dimensional vector
                // with no scaling.
                return AnimationVector1D(dp.amount)
            }
            18 -> {
                val vector = o as AnimationVector1D
                return DpValue(vector.value)
            }
            19 -> {
                // two floats are packed into the high and low 32 bits
                val dpPoint = o as DpPoint
                // shr 32 sign-extends, but toInt keeps only the low 32 bits, so the x bits come
                // back intact.
                return Vector2(
                    Float.fromBits((dpPoint.packed shr 32).toInt()),
                    Float.fromBits((dpPoint.packed and 0xffffffffL).toInt())
                )
            }
            20 -> {
                val vector = o as Vector2
                val xBits = java.lang.Float.floatToRawIntBits(vector.x)
                val yBits = java.lang.Float.floatToRawIntBits(vector.y)
                // Masking yBits keeps a negative y out of the high half. For example, -1.0f has
                // bits 0xBF800000, which as a plain Long would be 0xFFFFFFFFBF800000 and overwrite
                // x.
                return DpPoint(
                    (xBits.toLong() shl 32) or (yBits.toLong() and 0xffffffffL)
                )
            }
            21 -> {
                // Branches 21 to 24 repeat the same float-bit packing for Point and Extent.
                val point = o as Point
                return Vector2(
                    Float.fromBits((point.packed shr 32).toInt()),
                    Float.fromBits((point.packed and 0xffffffffL).toInt())
                )
            }
            22 -> {
                val vector = o as Vector2
                val xBits = java.lang.Float.floatToRawIntBits(vector.x)
                val yBits = java.lang.Float.floatToRawIntBits(vector.y)
                return Point(
                    (xBits.toLong() shl 32) or (yBits.toLong() and 0xffffffffL)
                )
            }
            23 -> {
                val extent = o as Extent
                return Vector2(
                    Float.fromBits((extent.packed shr 32).toInt()),
                    Float.fromBits((extent.packed and 0xffffffffL).toInt())
                )
            }
            24 -> {
                val vector = o as Vector2
                val xBits = java.lang.Float.floatToRawIntBits(vector.x)
                val yBits = java.lang.Float.floatToRawIntBits(vector.y)
                return Extent(
                    (xBits.toLong() shl 32) or (yBits.toLong() and 0xffffffffL)
                )
            }
            25 -> {
                val offset = o as PixelOffset
                val packed = offset.packed
                // Pixel offsets pack integers, not float bits. For example, packed
                // 0x00000003FFFFFFFE gives x 3 and y -2, because toInt on the low half restores
                // the sign.
                return Vector2((packed shr 32).toInt().toFloat(), (packed and 0xffffffffL).toInt().toFloat())
            }
            26 -> {
                val vector = o as Vector2
                // Math.round on a Float rounds halves upward, so 2.5 becomes 3 and -2.5 becomes
                // -2.
                val round = Math.round(vector.x)
                val high = round.toLong() shl 32
                val round2 = Math.round(vector.y)
                return PixelOffset(round2.toLong() and 0xffffffffL or high)
            }
            27 -> {
                val size = o as PixelSize
                val packed = size.packed
                return Vector2((packed shr 32).toInt().toFloat(), (packed and 0xffffffffL).toInt().toFloat())
            }
            28 -> {
                // sizes are rounded and clamped to be non-negative
                val vector = o as Vector2
                val round3 = Math.round(vector.x)
                // For example, (-0.4, 3.6) rounds to (0, 4), and (-2.0, 1.0) has its x clamped
                // from -2 to 0.
                val max = maxOf(round3, 0)
                val round4 = Math.round(vector.y)
                val maxY = maxOf(round4, 0)
                return PixelSize(
                    max.toLong() shl 32 or (maxY.toLong() and 0xffffffffL)
                )
            }
            else -> {
                val bounds = o as Rect
                // Any unlisted index, including negatives, ends up here and reads the argument as
                // a Rect in left, top, right, bottom order.
                return AnimationVector4D(bounds.left, bounds.top, bounds.right, bounds.bottom)
            }
        }
    }
}
