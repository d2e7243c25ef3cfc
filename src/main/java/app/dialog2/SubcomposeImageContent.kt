/*
 * Content lambda for a Coil SubcomposeAsyncImage scope that picks one of three layouts by mode.
 * Mode 1 first passes the scope to uff9eu2bf.u2cb_2.ʽ. Then, when loadingContent is set, it emits
 * a full-size, centred box node and runs loadingContent inside it. Mode 0 emits only a box built
 * from u2be_2.ʾ(Modifier, 1.0f) and aligned top-start. Any other mode emits the full-size, centred
 * box without the ʽ call. Each branch uses its own group keys, so a null and a non-null
 * loadingContent never share a key.
 */
package app.dialog2

import u5d9u2cb.*
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.Alignment
import androidx.compose.ui.materializeModifier

class SubcomposeImageContent(
    private val loadingContent: ((Any?, Composer, Int) -> Unit)?,
    private val mode: Int
) :
    (coil3.compose.SubcomposeAsyncImageScope, Any, Composer, Int) -> Unit {
    override fun invoke(hint: coil3.compose.SubcomposeAsyncImageScope, p2: Any, p3: Composer, p4: Int) {
        when (mode) {
            1 -> {
                // When the bits of p4 under mask 6 are clear, they are filled with 4 or 2
                // depending on the result of p3.ˆ(hint). For p4 = 0 and a true result,
                // modifiedChanged becomes 4.
                var modifiedChanged = p4
                if ((p4 and 6) == 0) {
                    modifiedChanged = p4 or if (p3.ˆ(hint)) 4 else 2
                }
                // The second argument is false only when the bits under mask 0x83 equal exactly
                // 130. So 130 gives false, while 4 masks to 0 and gives true.
                if (p3.ˏˏ(modifiedChanged and 1, (modifiedChanged and 0x83) != 130)) {
                    // Show the loaded image content first, then overlay the extra content
                    uff9eu2bf.u2cb_2.ʽ(hint, null, null, null, null, 0.0f, false, p3, modifiedChanged and 0xe)
                    if (loadingContent !== null) {
                        p3.ﹶﹶ(990591281)
                        // Box filling the available size that hosts the content
                        val boxModifier = Modifier.fillMaxSize()
                        val measurePolicy = u2d1u2bd.u674_2.ʾ(Alignment.Center, false)
                        // The hash of p3.ᵢᵢ is taken before the node is opened, because it is
                        // compared with ˈˈ() further down.
                        val compositeKeyHash = p3.ᵢᵢ.hashCode()
                        val localMap = p3.ˏ()
                        val materializedModifier = p3.materializeModifier(boxModifier)
                        val nodeFactory = u640ufe76.u2cb_2.ʼ
                        p3.ʻʿ()
                        // The node factory is passed to ˎ only when p3.ᵎᵎ is true. Otherwise ʻـ()
                        // is called and the factory is not passed on.
                        if (p3.ᵎᵎ) {
                            p3.ˎ(nodeFactory)
                        } else {
                            p3.ʻـ()
                        }
                        // The measure policy, the local map and, after the hash step, the
                        // materialized modifier are each handed to u2bc.ᴵ with a key from
                        // u640ufe76.u2cb_2.
                        u5d9u2cb.u2bc.ᴵ(u640ufe76.u2cb_2.ˆ, measurePolicy, p3)
                        u5d9u2cb.u2bc.ᴵ(u640ufe76.u2cb_2.ʿ, localMap, p3)
                        val setCompositeKeyHash = u640ufe76.u2cb_2.ˈ
                        // The hash is forwarded only when ᵎᵎ is true or ˈˈ() differs from it, so a
                        // matching value skips the call.
                        if (p3.ᵎᵎ || p3.ˈˈ() != compositeKeyHash) {
                            t5.u2bb_2.ᴵ(compositeKeyHash, p3, compositeKeyHash, setCompositeKeyHash)
                        }
                        u5d9u2cb.u2bc.ᴵ(u640ufe76.u2cb_2.ʾ, materializedModifier, p3)
                        // loadingContent receives a fixed scope object from u2bc.ʻ and the flag
                        // value 6, not this lambda's own flags.
                        loadingContent.invoke(androidx.compose.foundation.layout.u2bc.ʻ, p3, 6)
                        // ٴ(true) pairs with the ʻʿ() that opened the node. The later ٴ(false)
                        // follows the null check on either path, ending the group begun by ﹶﹶ.
                        p3.ٴ(true)
                    } else {
                        p3.ﹶﹶ(981961005)
                    }
                    p3.ٴ(false)
                } else {
                    p3.ᵔᵔ()
                }
            }
            0 -> {
                // Mode 0 has no ʽ call and no flag adjustment, so raw p4 reaches ˏˏ. changed is
                // false only when the bits under mask 0x81 equal exactly 128: 128 gives false, 129
                // gives true.
                val changed = (p4 and 0x81) != 128
                if (p3.ˏˏ(p4 and 1, changed)) {
                    if (loadingContent !== null) {
                        p3.ﹶﹶ(-956059619)
                        // Box hosting the content
                        val boxModifier = androidx.compose.foundation.layout.u2be_2.ʾ(Modifier, 1.0f)
                        val measurePolicy = u2d1u2bd.u674_2.ʾ(Alignment.TopStart, false)
                        val compositeKeyHash = p3.ᵢᵢ.hashCode()
                        val localMap = p3.ˏ()
                        val materializedModifier = p3.materializeModifier(boxModifier)
                        val nodeFactory = u640ufe76.u2cb_2.ʼ
                        p3.ʻʿ()
                        if (p3.ᵎᵎ) {
                            p3.ˎ(nodeFactory)
                        } else {
                            p3.ʻـ()
                        }
                        u5d9u2cb.u2bc.ᴵ(u640ufe76.u2cb_2.ˆ, measurePolicy, p3)
                        u5d9u2cb.u2bc.ᴵ(u640ufe76.u2cb_2.ʿ, localMap, p3)
                        val setCompositeKeyHash = u640ufe76.u2cb_2.ˈ
                        if (p3.ᵎᵎ || p3.ˈˈ() != compositeKeyHash) {
                            t5.u2bb_2.ᴵ(compositeKeyHash, p3, compositeKeyHash, setCompositeKeyHash)
                        }
                        u5d9u2cb.u2bc.ᴵ(u640ufe76.u2cb_2.ʾ, materializedModifier, p3)
                        loadingContent.invoke(androidx.compose.foundation.layout.u2bc.ʻ, p3, 6)
                        p3.ٴ(true)
                    } else {
                        p3.ﹶﹶ(-964082605)
                    }
                    p3.ٴ(false)
                } else {
                    p3.ᵔᵔ()
                }
            }
            else -> {
                // The fallback branch uses the same flag test as mode 0 but builds the same
                // centred, full-size box as mode 1.
                val changed = (p4 and 0x81) != 128
                if (p3.ˏˏ(p4 and 1, changed)) {
                    if (loadingContent !== null) {
                        p3.ﹶﹶ(2048663501)
                        // Box filling the available size that hosts the content
                        val boxModifier = Modifier.fillMaxSize()
                        val measurePolicy = u2d1u2bd.u674_2.ʾ(Alignment.Center, false)
                        val compositeKeyHash = p3.ᵢᵢ.hashCode()
                        val localMap = p3.ˏ()
                        val materializedModifier = p3.materializeModifier(boxModifier)
                        val nodeFactory = u640ufe76.u2cb_2.ʼ
                        p3.ʻʿ()
                        if (p3.ᵎᵎ) {
                            p3.ˎ(nodeFactory)
                        } else {
                            p3.ʻـ()
                        }
                        u5d9u2cb.u2bc.ᴵ(u640ufe76.u2cb_2.ˆ, measurePolicy, p3)
                        u5d9u2cb.u2bc.ᴵ(u640ufe76.u2cb_2.ʿ, localMap, p3)
                        val setCompositeKeyHash = u640ufe76.u2cb_2.ˈ
                        if (p3.ᵎᵎ || p3.ˈˈ() != compositeKeyHash) {
                            t5.u2bb_2.ᴵ(compositeKeyHash, p3, compositeKeyHash, setCompositeKeyHash)
                        }
                        u5d9u2cb.u2bc.ᴵ(u640ufe76.u2cb_2.ʾ, materializedModifier, p3)
                        loadingContent.invoke(androidx.compose.foundation.layout.u2bc.ʻ, p3, 6)
                        p3.ٴ(true)
                    } else {
                        p3.ﹶﹶ(2040330825)
                    }
                    p3.ٴ(false)
                } else {
                    p3.ᵔᵔ()
                }
            }
        }
    }
}
