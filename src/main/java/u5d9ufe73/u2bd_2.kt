package u5d9ufe73

import androidx.compose.ui.Alignment

/** Compose's Alignment companion, R8-renamed, with the alignments the compiled code reads. */
object u2bd_2 {
    @JvmField
    val ᐧ: Alignment = Alignment.Center

    @JvmField
    val ᴵ: Alignment = Alignment.TopCenter

    @JvmField
    val ᵢ: Alignment = Alignment.TopStart

    /** CenterStart */
    @JvmField
    val ᵔ: Alignment = Alignment.CenterStart

    /** CenterHorizontally */
    @JvmField
    val ʽʽ: Alignment.Horizontal = Alignment.CenterHorizontally

    /** CenterVertically */
    @JvmField
    val ᐧᐧ: Alignment.Vertical = Alignment.CenterVertically

    /** BottomEnd */
    @JvmField
    val ᵎ: Alignment = Alignment.BottomEnd

    /** Start */
    @JvmField
    val ʻʻ: Alignment.Horizontal = Alignment.Start

    /** Top */
    @JvmField
    val ﾞﾞ: Alignment.Vertical = Alignment.Top

    /** End */
    @JvmField
    val ʼʼ: Alignment.Horizontal = Alignment.End

    /** BottomCenter */
    @JvmField
    val ﹶ: Alignment = Alignment.BottomCenter
}
