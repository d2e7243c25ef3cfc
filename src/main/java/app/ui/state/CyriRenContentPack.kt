/*
 * One titled section of devotional content; title and text may be null.
 */
package app.ui.state

data class CyriRenContentPack(
    val title: String?,
    val content: String?
)
