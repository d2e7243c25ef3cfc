/*
 * Supplies composable bodies that run inside a box scope, share one Long value and choose their
 * output by variant. Variants 0 to 2 first resolve whether the scope changed and then decide on
 * skipping from the combined flags. The final branch never queries the scope and decides from the
 * incoming flags alone. Each branch that runs passes the shared value to the component it emits,
 * either the badge or DividerLine.
 */
package app.conversation.ui

import amen.blessed.app.R
import androidx.compose.runtime.Composer
import app.compose.ui.Alignments
import app.compose.ui.ModifierCompanion
import app.dialog2.AppComponents
import app.layout.BoxContentScope
import app.layout.align
import runtime.*

/**
 * Box-scoped composable bodies picked by [variant]: 0 draws the badge, 1 and 2 draw
 * the default image placeholder, any other value only draws [AppComponents.DividerLine].
 */
class SettingsImageLambda(val value2: Long, val variant: Int) :
    Function3<BoxContentScope, Composer, Int, Unit> {
    override fun invoke(
        scope: BoxContentScope,
        composer: Composer,
        changed: Int
    ) {
        // Copied into a var so the scope's change state can be merged into it before the skip
        // test.
        var flags = changed
        when (variant) {
            0 -> {
                // When bits 1 and 2 are zero, the caller left the scope's change state unknown, so
                // it is queried and recorded as 4 (changed) or 2 (same).
                if ((flags and 6) == 0) {
                    flags = flags or if (composer.changed(scope)) 4 else 2
                }
                // Masking with 0x13 keeps the force bit, the scope's same bit and the 16 bit, and
                // only the value 18 allows a skip. For example, changed 0 with an unchanged scope
                // becomes 2, and 2 and 0x13 is 2, not 18, so the body runs.
                val parametersChanged = (flags and 0x13) != 18
                val executeFlags = flags and 1
                val composerImpl = composer
                if (composerImpl.shouldExecute(executeFlags, parametersChanged)) {
                    // The badge is placed through the scope's align with the badge alignment.
                    ConversationRow.UnreadBadge(
                        scope.align(ModifierCompanion.INSTANCE, Alignments.badgeAlignment),
                        value2,
                        composerImpl,
                        0
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }
            1 -> {
                if ((flags and 6) == 0) {
                    flags = flags or if (composer.changed(scope)) 4 else 2
                }
                val parametersChanged = (flags and 0x13) != 18
                val executeFlags = flags and 1
                val composerImpl = composer
                if (composerImpl.shouldExecute(executeFlags, parametersChanged)) {
                    // The divider is emitted before the image, so it comes first among the box's
                    // children.
                    AppComponents.DividerLine(value2, composerImpl, 0)
                    AppComponents.ResourceImage(
                        androidx.compose.foundation.layout.u2bb_2.ʾ(
                            androidx.compose.foundation.layout.u2be_2.ʾ(
                                scope.align(ModifierCompanion.INSTANCE, Alignments.contentAlignment), 0.36f
                            ), 1.0f
                        ),
                        R.drawable.pic_img_default, null, null, composerImpl, 0, 28
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }
            // Builds the same output as variant 1.
            2 -> {
                if ((flags and 6) == 0) {
                    flags = flags or if (composer.changed(scope)) 4 else 2
                }
                val parametersChanged = (flags and 0x13) != 18
                val executeFlags = flags and 1
                val composerImpl = composer
                if (composerImpl.shouldExecute(executeFlags, parametersChanged)) {
                    AppComponents.DividerLine(value2, composerImpl, 0)
                    AppComponents.ResourceImage(
                        androidx.compose.foundation.layout.u2bb_2.ʾ(
                            androidx.compose.foundation.layout.u2be_2.ʾ(
                                scope.align(ModifierCompanion.INSTANCE, Alignments.contentAlignment), 0.36f
                            ), 1.0f
                        ),
                        R.drawable.pic_img_default, null, null, composerImpl, 0, 28
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }
            else -> {
                // Here a skip needs the 16 bit set and bit 0 clear. For example, changed 16 skips,
                // while changed 17 or 0 runs.
                val parametersChanged = (flags and 0x11) != 16
                val executeFlags = flags and 1
                val composerImpl = composer
                if (composerImpl.shouldExecute(executeFlags, parametersChanged)) {
                    AppComponents.DividerLine(value2, composerImpl, 0)
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }
        }
    }
}
