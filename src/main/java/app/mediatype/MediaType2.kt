/*
 * Wraps a media type string and compares by that string alone, so instances with the same text are
 * equal and hash alike; TEXT_ANY and ANY hold two wildcard forms.
 */
package app.mediatype

class MediaType2(val representation: String) {
    companion object {
        val TEXT_ANY = MediaType2("text/*")
        val ANY = MediaType2("*/*")
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MediaType2) return false

        if (representation != other.representation) return false

        return true
    }

    override fun hashCode(): Int {
        return representation.hashCode()
    }

    override fun toString(): String {
        return "MediaType(representation='$representation')"
    }
}
