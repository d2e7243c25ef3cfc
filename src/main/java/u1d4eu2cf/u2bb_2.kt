package u1d4eu2cf

import androidx.glance.ImageProvider

/** R8-renamed Glance resource image provider: the drawable [resId]. */
class u2bb_2(resId: Int) {
    val provider: ImageProvider = ImageProvider(resId)
}
