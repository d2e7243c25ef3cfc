/*
 * Builds a value chosen by kind each time invoke runs: the current time, a spec, a badge of size
 * 10 or 3, or a chip; any other kind yields null.
 */
package app.core

import app.bible.core.ColorFill
import app.bible.core.Dimens
import app.bible.core.MaturityBadge
import app.bible.core.PrimaryChip
import app.bible.core.StandardSpec
import functions.ActionCallback
import graphics.LoadState

class DeferredFactory(val kind: Int) : ActionCallback {

    override fun invoke(): Any? {
        return when (this.kind) {
            5 -> System.currentTimeMillis()
            6 -> StandardSpec()
            7 -> MaturityBadge(10)
            8 -> {
                val color: Long = LoadState.DEFAULT

                // The fill is the default color with its alpha cut to 70%, except when the color
                // is 16, which is kept unchanged.
                val fill = ColorFill(
                    if (color != 16L) LoadState.withAlpha(color, LoadState.alphaOf(color) * 0.7f) else color
                )

                PrimaryChip(
                    color,
                    fill,
                    Dimens.thickness,
                    16
                )
            }

            9 -> MaturityBadge(3)
            else -> null
        }
    }
}
