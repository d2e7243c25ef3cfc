package u1d4eu1d54

import androidx.glance.layout.Alignment

/** R8-renamed Glance Alignment constants: ʾ = Center, ʽ = CenterStart. */
class u2bd_2 private constructor() {
    companion object {
        @JvmField
        val ʾ: Alignment = Alignment.Center

        @JvmField
        val ʽ: Alignment = Alignment.CenterStart
    }
}
