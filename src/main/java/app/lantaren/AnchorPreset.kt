/*
 * Holds an anchor preset's sender name and content, passing uuid to Titled.
 */
package app.lantaren

data class AnchorPreset(val uuid: String, val senderName: String, val content: String) : Titled(uuid)
