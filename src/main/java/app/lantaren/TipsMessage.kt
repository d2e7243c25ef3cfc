/*
 * A tips message: text content keyed by a uuid handed to Titled.
 */
package app.lantaren

data class TipsMessage(
    val uuid: String,
    val content: String,
) : Titled(uuid) {

    override fun toString(): String =
        "Tips(uuid=$uuid, content=$content)"
}
