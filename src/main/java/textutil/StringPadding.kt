package textutil

/** Zero-padded texts. */
object StringPadding {
    /** [text] padded with zeros in front to [length] characters ("5" gives "05"). */
    @JvmStatic
    fun pad(length: Int, text: String): String = text.padStart(length, '0')
}
