package ca

import kotlinx.coroutines.flow.SharingStarted

/** ʻᵢ (U+02BB U+1D62): the R8-named holder of a flow's sharing start; [ʻ] shares from the start, for as long as the scope lives. */
object u2bbu1d62_2 {
    @JvmField
    val ʻ: SharingStarted = SharingStarted.Eagerly
}
