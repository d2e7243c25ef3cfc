package app.blessing.ui3

import amen.blessed.app.base.arch.activity.BaseActivity

import app.audience.FollowAnchorButtonViewState


import app.home.HomePage






import app.uiruntime.UiComposer

import kotlin.reflect.KFunction
import runtime.*

/**
 * Composable content bodies merged into one function; [selector] picks the body and
 * [captured] holds the object that body works on.
 */
class ScreenContentFunction(realm: Int, val selector: Int, val captured: Any?) :
    Function2<UiComposer, Int, Unit> {

    constructor(activity: BaseActivity, selector: Int) : this(0, selector, activity)

    /**
     * This overload does not forward the selector argument. It always produces body 5, so the
     * state passed in must suit FollowAnchorButton.
     */
    constructor(state: FollowAnchorButtonViewState, selector: Int) : this(0, 5, state) {
        HomePage.HomeTodayPage
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: UiComposer, changed: Int) {
        // Each selector expects one particular type in captured. If the selector and the object do
        // not match, the cast inside the branch throws ClassCastException when the body is
        // invoked, not when the function is constructed.
        when (selector) {
            else -> throw IllegalStateException("ScreenContentFunction selector $selector")
        }
    }
}
