/*
 * Box content that draws an image when resId is non-zero and a coloured placeholder otherwise. The
 * image path loads a painter for resId through z0.u1d35_2.ﹳﹳ and hands it to p.u2bb_2.ˉˉ with a
 * fillMaxSize modifier, alignment and contentScale. The placeholder path calls placeholder with
 * placeholderColor. mode only chooses between two sets of group keys.
 */
package app.dialog2

import u5d9u2cb.*
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale

class ComposeImageContent(
    private val resId: Int,
    private val alignment: Alignment,
    private val contentScale: ContentScale,
    private val placeholderColor: Long,
    private val mode: Int
) : (androidx.compose.foundation.layout.BoxScope, Composer, Int) -> Unit {
    override fun invoke(p1: androidx.compose.foundation.layout.BoxScope, p2: Composer, p3: Int) {
        // changed is false only when the bits of p3 under mask 0x11 equal exactly 16. For example,
        // p3 = 16 gives false, while 17 or 0 gives true.
        val changed = (p3 and 0x11) != 16
        if (p2.ˏˏ(p3 and 1, changed)) {
            if (resId != 0) {
                p2.ﹶﹶ(if (mode == 0) 1057807608 else 163866559)
                val imageModifier = Modifier.fillMaxSize()
                val painterResource = z0.u1d35_2.ﹳﹳ(resId, p2, 0)
                p.u2bb_2.ˉˉ(
                    painterResource,
                    imageModifier,
                    alignment,
                    contentScale, 0.0f, p2, 432, 96
                )
                p2.ٴ(false)
            } else {
                // No image resource: draw a plain coloured placeholder instead
                p2.ﹶﹶ(if (mode == 0) 1058125017 else 164178202)
                placeholder(placeholderColor, p2, 0)
                p2.ٴ(false)
            }
        } else {
            p2.ᵔᵔ()
        }
    }
}
