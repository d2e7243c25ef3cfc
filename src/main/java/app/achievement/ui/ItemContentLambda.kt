/*
 * Renders one entry of the achievement page, choosing a card composable by the entry's runtime
 * type; every type except section titles gets the same rounded clip and card background. The
 * caller passes the item modifier, index and item with the composer and its changed flags. The
 * lambda folds its own comparisons into a dirty mask, skips the body when that mask allows, and
 * forwards only the item's change bits to the card. The captured view model supplies the pulse
 * counter for the first entry, and the current session user decides the admin flag. Only kind 0
 * has a body; any other kind throws IllegalStateException.
 */
package app.achievement.ui

import android.support.v4.media.session.u2bc
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.achievement.detail.DetailCardContent
import app.achievement.highlight.HighlightCardContent
import app.achievement.manage.ManageableCardContent
import app.achievement.page.AchievementPageViewModel
import app.achievement.page.DetailCard
import app.achievement.page.HighlightCard
import app.achievement.page.InfoCard
import app.achievement.page.ManageableCard
import app.achievement.page.PageItem
import app.achievement.page.SectionTitle
import app.account.SessionManager
import app.ui.text.StyledText
import app.dialog2.AppTheme
import app.model.RoomRole
import app.util.ComposeSupport

/**
 * Merged six-argument lambda bodies. [kind] selects the branch; [captured] is the value it was created with.
 */
class ItemContentLambda(
    val captured: Any?,
    val kind: Int
) : (Any?, Any?, Any?, Any?, Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?, p5: Any?, p6: Any?): Any? {
        return when (kind) {
            0 -> {
                // Page item content: (item scope, item modifier, index, item, composer, changed flags).
                val viewModel = captured as AchievementPageViewModel
                val itemModifier = p2 as Modifier
                val index = p3 as Int
                val item = p4 as PageItem
                val composer = p5 as Composer
                val changed = p6 as Int
                // Parameters whose state is not known from the caller are compared here.
                var dirty: Int
                // When the caller left the modifier's bits under 0x30 unset, the composer compares
                // it and sets 32 if it changed or 16 if not; otherwise the caller's flags are kept
                // as they are.
                if ((changed and 0x30) == 0) {
                    dirty = (if (composer.changed(itemModifier)) 32 else 16) or changed
                } else {
                    dirty = changed
                }
                // The index is handled the same way with 256 or 128, and the item below with 2048
                // or 1024; bits the caller already set are never recomputed.
                if ((changed and 0x180) == 0) {
                    dirty = dirty or if (composer.changed(index)) 256 else 128
                }
                if ((changed and 0xc00) == 0) {
                    dirty = dirty or if (composer.changed(item)) 2048 else 1024
                }
                // The first argument is false only when the bits under 0x2491 equal 9360 exactly.
                // For example, with changed at 0 and nothing different, dirty is 16 | 128 | 1024 =
                // 1168, which masks to 1168, so the body runs. The low bit of dirty is passed as
                // the second argument.
                if (composer.shouldExecute((dirty and 0x2491) != 9360, dirty and 1)) {
                    if (item is HighlightCard) {
                        // Each branch opens a replace group with its own key and closes it before
                        // returning, so an item that changes type gets its content replaced
                        // instead of reusing another branch's slots.
                        composer.startReplaceGroup(-1424172694)
                        val cardModifier = itemModifier
                            .clip(RoundedCornerShape(16.dp))
                            .background(AppTheme.colors(composer).card.primary, RectangleShape)
                        // The first item is highlighted on every odd pulse.
                        val highlighted = index == 0 && viewModel.pulseCount % 2L != 0L
                        // A null session user yields false for the admin flag instead of failing.
                        val user = SessionManager.currentUser()
                        // The item's bits stay at 0x1c00 because the item is this call's fourth
                        // argument, the same position it holds in this lambda.
                        HighlightCardContent(
                            cardModifier,
                            highlighted,
                            user?.userRole == RoomRole.Admin,
                            item,
                            composer,
                            dirty and 0x1c00
                        )
                        composer.endReplaceGroup()
                    } else if (item is ManageableCard) {
                        composer.startReplaceGroup(-1423676539)
                        val cardModifier = itemModifier
                            .clip(RoundedCornerShape(16.dp))
                            .background(AppTheme.colors(composer).card.primary, RectangleShape)
                        val user = SessionManager.currentUser()
                        // The item is this call's third argument, so shifting right by 3 and
                        // masking with 0x380 moves its bits down from 0x1c00; a dirty of 2048
                        // becomes 256.
                        ManageableCardContent(
                            cardModifier,
                            user?.userRole == RoomRole.Admin,
                            item,
                            composer,
                            (dirty shr 3) and 0x380
                        )
                        composer.endReplaceGroup()
                    } else if (item is InfoCard) {
                        composer.startReplaceGroup(-1423239811)
                        // Here, and for DetailCard below, the item is the second argument, so a
                        // shift of 6 maps 0x1c00 to 0x70; a dirty of 2048 becomes 32.
                        u2bc.י(
                            itemModifier
                                .clip(RoundedCornerShape(16.dp))
                                .background(AppTheme.colors(composer).card.primary, RectangleShape),
                            item,
                            composer,
                            (dirty shr 6) and 0x70
                        )
                        composer.endReplaceGroup()
                    } else if (item is DetailCard) {
                        composer.startReplaceGroup(-1422848715)
                        DetailCardContent(
                            itemModifier
                                .clip(RoundedCornerShape(16.dp))
                                .background(AppTheme.colors(composer).card.primary, RectangleShape),
                            item,
                            composer,
                            (dirty shr 6) and 0x70
                        )
                        composer.endReplaceGroup()
                    } else {
                        // An item outside the five handled types throws whatever
                        // ComposeSupport.unmatchedBranch returns, before any replace group is
                        // opened.
                        if (item !is SectionTitle) {
                            throw ComposeSupport.unmatchedBranch(composer, -1431414234, false)
                        }
                        composer.startReplaceGroup(-1422417381)
                        // Built from a fresh Modifier, so the item modifier, clip and card
                        // background are not applied to section titles.
                        val titleModifier = Modifier.padding(top = 12.dp)
                        StyledText(
                            item.title,
                            titleModifier,
                            AppTheme.colors(composer).content.primary,
                            null, 0L, 0L, null, null, 0L, 2, false, 1, 0, null,
                            AppTheme.typography.title.copy(fontSize = 18.sp, lineHeight = 24.sp),
                            composer,
                            48,
                            24960,
                            110584
                        )
                        composer.endReplaceGroup()
                    }
                } else {
                    // When skipping, the composer moves past the group, so the previously composed
                    // card stays as it was.
                    composer.skipToGroupEnd()
                }
                Unit
            }
            else -> throw IllegalStateException("kind $kind is not built in this program")
        }
    }
}
