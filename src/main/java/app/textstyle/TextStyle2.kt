/*
 * Immutable holder for a color with an optional font size and weight. It gives value equality over
 * all three fields and a toString that also prints the fixed null fields.
 */
package app.textstyle

import units.Color2
import app.font.FontSize

class TextStyle2 {
    @JvmField public val color: Color2
    @JvmField public val fontSize: FontSize?
    @JvmField public val fontWeight: FontWeight?
    public constructor(
        color: Color2,
        fontSize: FontSize? = null,
        fontWeight: FontWeight? = null
    ) {
        this.color = color
        this.fontSize = fontSize
        this.fontWeight = fontWeight
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TextStyle2) {
            return false
        }
        if (color != other.color) return false
        if (fontSize != other.fontSize) return false
        if (fontWeight != other.fontWeight) return false
        return true
    }

    override fun hashCode(): Int {
        var result = color.hashCode()
        // A null size or weight, or a null value inside one, contributes 0 to the hash.
        result = 31 * result + (fontSize?.value?.hashCode() ?: 0)
        result = 31 * result + (fontWeight?.value?.hashCode() ?: 0)
        // fontStyle, textDecoration, textAlign and fontFamily are always null
        result = 31 * 31 * 31 * 31 * result
        return result
    }

    override fun toString(): String {
        // The printed name is TextStyle, not TextStyle2.
        return "TextStyle(" +
                "color=$color, " +
                "fontSize=$fontSize, " +
                "fontWeight=$fontWeight, " +
                "fontStyle=null, " +
                "textDecoration=null, " +
                "textAlign=null, " +
                "fontFamily=null)"
    }

}
