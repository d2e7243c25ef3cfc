@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "UNCHECKED_CAST")
package app.comment.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.materializeModifier

// Library composables in the form this package's compiled lambdas call them (an explicit composer).

/** An empty Box in [modifier]. */
internal fun Box(modifier: Modifier, composer: Composer, changed: Int) {
    val body: @Composable () -> Unit = { androidx.compose.foundation.layout.Box(modifier) }
    (body as Function2<Composer, Int, Unit>).invoke(composer, changed and 1)
}

/** The Column measure policy for [vertical] and [horizontal]. */
internal fun columnMeasurePolicy(vertical: Arrangement.Vertical, horizontal: Alignment.Horizontal, composer: Composer, changed: Int): MeasurePolicy {
    val body: @Composable () -> MeasurePolicy = { androidx.compose.foundation.layout.columnMeasurePolicy(vertical, horizontal) }
    return (body as Function2<Composer, Int, MeasurePolicy>).invoke(composer, changed and 1)
}

/** [modifier] materialized in [composer]. */
internal fun materializeModifier(composer: Composer, modifier: Modifier): Modifier = composer.materializeModifier(modifier)
