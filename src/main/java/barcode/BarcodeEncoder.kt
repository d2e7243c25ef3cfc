package barcode

import bitmatrix.BitGrid
import java.util.EnumMap

/** Encodes text as a barcode of a format. */
interface BarcodeEncoder {
    fun encode(contents: String?, format: Int, hints: EnumMap<*, *>?): BitGrid?
}
