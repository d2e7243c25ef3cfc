/*
 * Supplies a composable function object for DailyBlessingActivity whose work depends on which
 * constructor built it. The page form builds a modifier from the view model's background color and
 * a centered measure policy, sets up a node with them, then emits the app bar, the steps widget
 * and the status bar icon helper. All of these read their state from activity.mainViewModel. The
 * other form hands the composer straight back to activity.Content.
 */
package blessing.main.effects

import amen.blessed.app.prayer.internal.blessing.main.DailyBlessingActivity
import u5d9u2cb.*
import androidx.compose.runtime.Composer
import u5d9ufe73.u2d1
import u640ufe76.u2cb_2
import app.dialog2.SharedWidgets
import androidx.compose.ui.Alignment
import androidx.compose.ui.materializeModifier

/**
 * 每日一份内容的[DailyBlessingActivity]content
 *
 * Mode 0 draws the page inside a layout node; mode 1 re-invokes [DailyBlessingActivity.Content]
 * with the given composer.
 */
internal class DailyBlessingActivityContentLambda private constructor(
    private val mode: Int,
    private val activity: DailyBlessingActivity
) : (Composer, Int) -> Unit {

    constructor(activity: DailyBlessingActivity) : this(0, activity)

    /**
     * The restart value is never stored; only the choice of this constructor matters, because it
     * fixes mode at 1.
     */
    constructor(activity: DailyBlessingActivity, restart: Int) : this(1, activity)

    override fun invoke(
        composer: Composer,
        changed: Int
    ) {
        when (mode) {
            0 -> {
                val impl = composer as u1d35_2
                // The low bit of changed and whether its two low bits differ from 2 are passed in.
                // For changed = 2 that gives 0 and false, and for changed = 3 it gives 1 and true.
                // Only a true result leads to the layout below; otherwise ᵔᵔ is called.
                if (impl.ˏˏ(changed and 1, (changed and 3) != 2)) {
                    val modifier = b1.u2c6_2.ʽʽ(
                        androidx.compose.foundation.layout.u2be_2.ʽ(u2d1.ᐧ, 1.0f),
                        activity.mainViewModel.backgroundState.color
                    )
                    val measurePolicy = u2d1u2bd.u674_2.ʾ(Alignment.Center, false)
                    val compositeKeyHash = impl.ᵢᵢ.hashCode()
                    val localMap = impl.ˏ()
                    val materializedModifier = impl.materializeModifier(modifier)
                    val nodeFactory = u2cb_2.ʼ
                    impl.ʻʿ()
                    if (impl.ᵎᵎ) {
                        impl.ˎ(nodeFactory)
                    } else {
                        impl.ʻـ()
                    }
                    u5d9u2cb.u2bc.ᴵ(u2cb_2.ˆ, measurePolicy, impl)
                    u5d9u2cb.u2bc.ᴵ(u2cb_2.ʿ, localMap, impl)
                    val setCompositeKeyHash = u2cb_2.ˈ
                    // The hash taken from impl.ᵢᵢ is passed on only when ᵎᵎ is set or ˈˈ() returns
                    // a different value.
                    if (impl.ᵎᵎ || impl.ˈˈ() != compositeKeyHash) {
                        t5.u2bb_2.ᴵ(compositeKeyHash, impl, compositeKeyHash, setCompositeKeyHash)
                    }
                    u5d9u2cb.u2bc.ᴵ(u2cb_2.ʾ, materializedModifier, impl)
                    s0.u2ca_2.ᐧ(activity.mainViewModel, impl, 0)
                    activity.AppBar(
                        activity.mainViewModel,
                        impl,
                        0
                    )
                    // The steps widget and the status bar icons read contentState and
                    // backgroundState from the same view model as the AppBar.
                    SharedWidgets.DailyBlessingSteps(null, activity.mainViewModel.contentState, impl, 0, 1)
                    impl.ٴ(true)
                    SharedWidgets.statusBarIconsForBackground(null, activity.mainViewModel.backgroundState, impl, 0)
                } else {
                    impl.ᵔᵔ()
                }
            }
            else -> activity.Content(composer, u5d9u2cb.u2bc.ᵔ(1))
        }
    }
}
