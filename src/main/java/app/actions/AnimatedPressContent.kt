/*
 * Shows one of two small indicators in an animated-content slot, chosen by the Boolean second
 * argument. When it is true, a remembered angle drives a rotating image, and a remembered
 * SwingEffect is launched with that angle. When it is false, the slot shows a circular spacer with
 * a two-unit border in color. Each branch opens its own composer group, so its remembered values
 * live only while that branch is shown.
 */
package app.actions

import amen.blessed.app.R

import anim.Animated
import anim.Animations

import border.Borders

import boxes.Spacers

import clip.Clipping

import core.Done

import functions.Fn2
import functions.Fn4

import modifier.EmptyModifier

import motion.SwingEffect

import rect.RectShapes

import rotation.Rotations

import runtime.Composables
import runtime.Sentinel
import androidx.compose.runtime.Composer

import shapes.Shapes

import androidx.compose.animation.AnimatedContentScope

import app.actions.Widgets
import runtime.endGroup
import runtime.startGroup

class AnimatedPressContent(val padding: Long, val color: Long) : Fn4 {
    override fun invoke(o: Any?, o2: Any?, o3: Any?, o4: Any?): Any? {
        o as AnimatedContentScope
        val booleanValue = o2 as Boolean
        val composer = o3 as Composer
        val base = EmptyModifier.instance
        val done = Done.VALUE
        // The two branches use different group keys, so their remembered slots stay apart.
        // Switching from true to false drops the angle and the effect.
        if (booleanValue) {
            val impl = composer
            impl.startGroup(-833420030)
            var remembered = impl.rememberedValue()
            val empty = Sentinel.EMPTY
            if (remembered === empty) {
                // The angle is created once, starting at -15 through the float converter. Later
                // compositions get the same instance back from rememberedValue.
                remembered = Animated(-15.0f, Animations.floatConverter, null)
                impl.updateRememberedValue(remembered)
            }
            val angle = remembered as Animated
            val changed = impl.changed(angle)
            var effect = impl.rememberedValue()
            // The effect is rebuilt only on first entry or when changed reports a different angle
            // object. Otherwise the remembered effect is reused and passed on with the constant
            // Done.VALUE.
            if (changed || effect === empty) {
                effect = SwingEffect(angle, null, 7)
                impl.updateRememberedValue(effect)
            }
            Composables.launchEffect(effect as Fn2, done, impl)
            // The angle's current value is read on each composition and converted through Number,
            // so any numeric value type works as the rotation.
            Widgets.image(
                Rotations.rotate(
                    androidx.compose.foundation.layout.u2be_2.ˋ(base, 18),
                    (angle.value as Number).toFloat()
                ),
                R.drawable.pic_home_plan_finish,
                null,
                null,
                impl,
                0,
                28
            )
            impl.endGroup(false)
            return done
        } else {
            val impl = composer
            impl.startGroup(-832627019)
            val sized = androidx.compose.foundation.layout.u2be_2.ˋ(base, 18)
            val circle = Shapes.circle
            val clipped = Clipping.clip(sized, circle)
            val rectangle = RectShapes.rectangle
            val filled = androidx.compose.foundation.u2bb_2.ʼ(clipped, padding, rectangle)
            val bordered = Borders.border(filled, 2, color, circle)
            Spacers.spacer(impl, bordered)
            impl.endGroup(false)
            return done
        }
    }
}
