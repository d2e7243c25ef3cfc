package u674u1d4e

import androidx.compose.ui.text.font.FontFamily

/**
 * Stand-in for Compose UI text's AndroidParagraphIntrinsics (R8-renamed, internal to the library):
 * the font resolver and the chain of typefaces it resolved, as its typeface callback uses them.
 */
interface u2bd_2 {
    val ᵢ: FontFamily.Resolver
    var ﾞﾞ: u5d9u1d54.u2c8_2?
}
