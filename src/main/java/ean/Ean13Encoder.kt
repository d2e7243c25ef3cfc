/*
 * Checks that the input is an EAN-13 number and builds its one-row bar grid. The bars go from left
 * to right: a start guard, six left-half digits, a centre guard, six right-half digits and an end
 * guard, with blank margin columns on both sides.
 */
package ean

import barcode.BarcodeEncoder
import bitmatrix.BitGrid
import java.util.EnumMap

/** Encodes a 13-digit EAN-13 number (format 8) as its 95 bars, one row high. */
class Ean13Encoder(private val margin: Int) : BarcodeEncoder {
    override fun encode(contents: String?, format: Int, hints: EnumMap<*, *>?): BitGrid {
        require(format == 8) { "Can only encode EAN_13, but got $format" }
        // Null contents become an empty string and fail the length check; a non-digit character
        // maps outside 0..9 and fails the range check.
        val digits = contents.orEmpty().map { it - '0' }
        require(digits.size == 13 && digits.all { it in 0..9 }) { "Requested contents should be 13 digits long" }
        val bars = StringBuilder("101")
        // The first digit gets no bars of its own; it only picks the L/G parity pattern for digits
        // 1 to 6.
        val parity = FIRST_DIGIT_PARITY[digits[0]]
        for (i in 1..6) {
            bars.append(if (parity[i - 1] == 'G') G_CODES[digits[i]] else L_CODES[digits[i]])
        }
        bars.append("01010")
        for (i in 7..12) {
            // Each right-half digit is its L code with every bit inverted.
            bars.append(L_CODES[digits[i]].map { if (it == '0') '1' else '0' }.joinToString(""))
        }
        bars.append("101")
        // The bars are always 3+42+5+42+3 = 95 wide; with margin 10 the grid is 115 columns, and
        // the margin columns stay unset.
        val grid = BitGrid(bars.length + 2 * margin, 1)
        bars.forEachIndexed { x, bar -> if (bar == '1') grid.set(x + margin, 0) }
        return grid
    }

    private companion object {
        val L_CODES = listOf("0001101", "0011001", "0010011", "0111101", "0100011", "0110001", "0101111", "0111011", "0110111", "0001011")
        val G_CODES = listOf("0100111", "0110011", "0011011", "0100001", "0011101", "0111001", "0000101", "0010001", "0001001", "0010111")
        val FIRST_DIGIT_PARITY = listOf("LLLLLL", "LLGLGG", "LLGGLG", "LLGGGL", "LGLLGG", "LGGLLG", "LGGGLL", "LGLGLG", "LGLGGL", "LGGLGL")
    }
}
