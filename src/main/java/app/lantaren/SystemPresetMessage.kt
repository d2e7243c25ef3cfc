/*
 * A preset system message: text content keyed by a uuid handed to Titled.
 */
package app.lantaren

data class SystemPresetMessage(
    val uuid: String,
    val content: String,
) : Titled(uuid) {

    override fun toString(): String =
        "SystemPreset(uuid=$uuid, content=$content)"
}
