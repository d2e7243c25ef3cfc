@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "INVISIBLE_SETTER")

package app.actions

import androidx.compose.animation.ContentTransform
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.SizeTransform

/** The transform's size transform (what `using` sets). */
var ContentTransform.sizing: SizeTransform?
    get() = sizeTransform
    set(value) {
        sizeTransform = value
    }

/** Both enter transitions together (`plus`). */
fun EnterTransition.ʻ(other: EnterTransition): EnterTransition = this + other
