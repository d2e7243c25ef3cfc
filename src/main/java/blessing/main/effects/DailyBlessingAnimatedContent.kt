/*
 * Renders the screen for one BlessingCategory inside an animated content scope, choosing by the
 * category's ordinal. One modifier is shared by every screen except BlessingRoute. It is built
 * from u2d1.ᐧ, with topPadding in the second of four float slots and 0 in the rest. Each branch
 * casts the composer to u1d35_2, opens with ﹶﹶ and a constant unique among the branches, and reads
 * one state holder from the BlessingController. It then calls its screen and closes with ٴ(false).
 */
package blessing.main.effects

import amen.blessed.app.prayer.internal.blessing.main.logic.BlessingController
import amen.blessed.app.prayer.internal.blessing.main.logic.BlessingCategory
import app.blessing.ui.BlessingRoute
import app.blessing.ui.BlessingScreen
import app.blessing.ui.ContinueScreen
import app.blessing.ui.DetailScreen
import app.blessing.ui.HomeContent
import app.blessing.ui.ResultScreen
import app.util2.StringHashHelpers
import androidx.compose.animation.AnimatedContentScope as u2d1
import u5d9u2cb.u1d35_2
import androidx.compose.runtime.Composer
import u5d9u2cb.ﹶﹶ
import u5d9u2cb.ٴ

/**
 * Animated在区域内容
 * @property topPadding 距离顶部的填充值
 * @property viewModel 页面viewModel
 */
internal class DailyBlessingAnimatedContent(
    private val topPadding: Float,
    private val viewModel: BlessingController
) : (u2d1, BlessingCategory, Composer, Int) -> Unit {

    override fun invoke(
        scope: u2d1,
        it: BlessingCategory,
        composer: Composer,
        changed: Int
    ) {
        val modifier = androidx.compose.foundation.layout.u2bb_2.ٴ(
            u2d1u2bd.u2bf_2.ˑ(u5d9ufe73.u2d1.ᐧ),
            0.0f,
            topPadding,
            0.0f,
            0.0f,
            13
        )
        // Branches follow declaration order, so reordering BlessingCategory's entries changes
        // which screen each category shows. Ordinals 0 and 1 both render HomeContent, from
        // primaryHomeState and secondaryHomeState respectively. Any ordinal above 6 throws
        // whatever StringHashHelpers.createOptions returns.
        when (it.ordinal) {
            0 -> {
                val impl = composer as u1d35_2
                impl.ﹶﹶ(421804235)
                // The two home branches read .state, while the other five read .value from their
                // holders.
                HomeContent(
                    modifier = modifier,
                    model = viewModel.primaryHomeState.state,
                    composer = impl,
                    changed = 0
                )
                impl.ٴ(false)
            }
            1 -> {
                val impl = composer as u1d35_2
                impl.ﹶﹶ(422108779)
                HomeContent(
                    modifier = modifier,
                    model = viewModel.secondaryHomeState.state,
                    composer = impl,
                    changed = 0
                )
                impl.ٴ(false)
            }
            2 -> {
                val impl = composer as u1d35_2
                impl.ﹶﹶ(422416578)
                DetailScreen(
                    modifier = modifier,
                    viewState = viewModel.detailScreenState.value,
                    composer = impl,
                    changed = 0
                )
                impl.ٴ(false)
            }
            3 -> {
                val impl = composer as u1d35_2
                impl.ﹶﹶ(422704134)
                // BlessingRoute gets no modifier, and it receives 6 where every other screen gets
                // 0.
                BlessingRoute(
                    viewState = viewModel.feedbackState.value,
                    composer = impl,
                    6
                )
                impl.ٴ(false)
            }
            4 -> {
                val impl = composer as u1d35_2
                impl.ﹶﹶ(422984932)
                ResultScreen(
                    modifier = modifier,
                    viewState = viewModel.prayerState.value,
                    composer = impl,
                    changed = 0
                )
                impl.ٴ(false)
            }
            5 -> {
                val impl = composer as u1d35_2
                impl.ﹶﹶ(423273976)
                BlessingScreen(
                    modifier = modifier,
                    viewState = viewModel.detailPageState.value,
                    composer = impl,
                    changed = 0
                )
                impl.ٴ(false)
            }
            6 -> {
                val impl = composer as u1d35_2
                impl.ﹶﹶ(423569282)
                ContinueScreen(
                    modifier = modifier,
                    inspireViewState = viewModel.inspirationState.value,
                    composer = impl,
                    changed = 0
                )
                impl.ٴ(false)
            }
            else -> throw StringHashHelpers.createOptions(composer as u1d35_2, -1233319362, false)
        }
    }
}
