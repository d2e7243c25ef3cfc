/*
 * Wraps the non-blank URL that JsBridgeAction pairs with a share target.
 */
package app.jsbridge

data class LinkData(
    val url: String
) {
    override fun toString(): String {
        return "Link(url=$url)"
    }
}
