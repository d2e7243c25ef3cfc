/*
 * Renders one page of an achievement level pager as an icon that scales with the page's closeness
 * to the pager's current position. invoke reads the pack from packHolder and takes the level at
 * index page. It picks the owned or normal icon, derives a 0 to 1 ratio from the pager position,
 * and remembers a GraphicsScaleFunction for that ratio. That block becomes a graphics layer on the
 * modifier passed to UiComponents.iconImage.
 */
package app.achievement.ui2

import amen.blessed.app.achievement.internal.logic.AchievementPack
import amen.blessed.app.achievement.internal.logic.AchievementPackLevel
import app.achievement.viewmodel.PackPage
import composition.ComposerDefaults
import androidx.compose.runtime.Composer
import designsystem.UiComponents
import layergraphics.LayerScope
import modifiers.ModifierChain
import modifiers.Placements
import numeric.Clamping
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.PagerScope
import pagination.RoomSession
import pagination.fraction
import pagination.offsetTracker
import pagination.pagePosition
import runtime.hasChanged
import runtime.readRemembered
import runtime.storeRemembered

class AchievementPagerContent(
    val pageIndex: Int,
    val packHolder: PackPage,
    pagerState: PagerState
) : Function4<PagerScope, Int, Composer, Int, Unit> {

    val pagerState: RoomSession = pagerState

    @Suppress("UNCHECKED_CAST")
    override fun invoke(pageScope: PagerScope, page: Int, composer: Composer, changed: Int) {
        val firstP1: AchievementPack = packHolder.value
        val level = firstP1.achievement.levels[page] as AchievementPackLevel
        val image: Int
        // A reached pack shows ownedIcon when pageIndex is at least the level's number. For
        // example, pageIndex 3 with level 2 gives ownedIcon, while level 4 gives normalIcon. An
        // unreached pack always shows normalIcon.
        if (firstP1.isReached) {
            val max = level.level
            image = if (pageIndex >= max) {
                level.ownedIcon
            } else {
                level.normalIcon
            }
        } else {
            image = level.normalIcon
        }

        // Calculate the absolute offset for the current page from the
        // scroll position. We use the absolute value which allows us to mirror
        // any effects for both directions
        val pageOffset = pagerState.pagePosition() - page
        // For example, a sum of -0.25 gives 1 - 0.25 = 0.75, a sum of 0 gives 1, and any magnitude
        // of 1 or more gives 0.
        val pageRadio = 1f - Clamping.clamp(
            Math.abs(pageOffset + pagerState.offsetTracker.fraction()), 0f, 1f
        )
        val composerSession = composer
        val radioChanged = composerSession.hasChanged(pageRadio)
        var scaleBlock = composerSession.readRemembered()
        // The block is rebuilt only when pageRadio changed or nothing is remembered yet, so frames
        // with the same ratio reuse the stored lambda.
        if (radioChanged || scaleBlock === ComposerDefaults.EMPTY) {
            scaleBlock = GraphicsScaleFunction(pageRadio, 0)
            composerSession.storeRemembered(scaleBlock)
        }
        val graphicsLayer = androidx.compose.ui.graphics.u2bb_2.ʻ(
            ModifierChain.ROOT,
            scaleBlock as (LayerScope) -> Unit
        )
        val alignment = Placements.BASE
        UiComponents.iconImage(
            androidx.compose.foundation.layout.u2be_2.ˋ(
                androidx.compose.foundation.layout.u2bc.ʻ.ʻ(graphicsLayer, alignment),
                192
            ),
            image,
            null,
            null,
            composerSession,
            0,
            28
        )
    }

}
