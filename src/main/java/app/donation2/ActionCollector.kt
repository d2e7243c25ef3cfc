/*
 * Routes each value that a flow emits to one handler picked by the integer kind, acting on the
 * single target given at construction. emit switches on kind, and most branches cast target and
 * value and then act at once. Kinds 0 and 17 go through runTimedAnimation and processItem, which
 * suspend until their animation or their downstream emit completes. The collector keeps no state
 * beyond its two constructor values, so each instance serves only the kind and target it was built
 * with.
 */
package app.donation2

import amen.blessed.app.R
import amen.blessed.app.verse.internal.read.SyveTiaFinishedReadActivity
import amen.blessed.app.web.internal.WebViewActivity

import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView


import app.animation.AnimatedFloat
import app.animation.defaultEasing
import app.animation.timedSpec
import app.collections.singletonListOf
import app.almevia.AlmeVia
import kotlinx.coroutines.flow.FlowCollector
import jsbridge.JsEvent as JsBridgeEvent
import u2bbu2c8.u2bf_2 as KeyboardController
import app.launch.Theme
import u1d35u2be.u2bcu2bb_2 as WindowInsetsControllerApi26
import u1d35u2be.u2bcu2bd_2 as WindowInsetsControllerApi30
import u1d35u2be.u2bcu2bf_2 as WindowInsetsControllerApi35
import u1d35u2be.u2bbuff9e_2 as WindowInsetsControllerBase
import app.actions.PressIndicationNode
import app.interaction.Cancelled
import app.interaction.InputAction
import app.interaction.Pressed
import app.interaction.Released
import app.interaction.Entered
import app.interaction.Exited
import app.interaction.Focused
import app.interaction.Unfocused
import androidx.compose.runtime.snapshots.SnapshotStateList
import amen.blessed.app.streak.internal.calendar.StreakCalendarActivity
import amen.blessed.app.verse.internal.detail.SyveTiaDetailActivity
import amen.blessed.app.verse.internal.cyriren.CyriRenDetailActivity
import android.app.Activity
import android.content.Intent
import app.analytics2.PageRoute
import app.streak.calendar.SetActivityResult
import app.ui.state.CyriRenDetailViewModel
import amen.blessed.app.streak.internal.check.StreakCheckActivity
import app.streak.check.FinishEvent
import amen.blessed.app.streak.internal.setting.StreakGoalSettingActivity
import app.streak.goal2.StreakGoalSaved as StreakGoal
import androidx.core.util.Consumer
import app.launch.BlessingCallback
import app.ads.adapter.DelegatingHost
import app.bridge.Bridge
import app.launch.Stoppable
import app.paging.PageState
import app.paging.ui.PageStateOwner
import app.blessing.ui.TypedHolder
import app.coroutine.resume.ConversationPinAction
import app.dispatch2.DispatchHost
import app.dispatch3.UserState

// Shared collector for several screens: kind selects the handler, target is the object it acts on.
class ActionCollector(
    val target: Any?,
    val kind: Int,
) : FlowCollector<Any?> {
    /**
     * Fixes kind to 18, so each emitted value is passed to the callback's resume.
     */
    constructor(channel: BlessingCallback) : this(channel, 18)

    /**
     * Each kind casts target and value to its own types, so a target or value of the wrong type
     * for its kind throws ClassCastException. Any other kind hands the value to a Consumer target.
     */
    override suspend fun emit(value: Any?) {
        when (kind) {
            // The emitted number is converted to Long before the call. emit suspends until both
            // animation legs end, so the next value is not collected before then.
            0 -> runTimedAnimation((value as Number).toLong())
            8 -> {
                // The value is matched against the AlmeVia object, and a match finishes the read
                // screen.
                when (value as AlmeVia) {
                    AlmeVia -> (target as SyveTiaFinishedReadActivity).finish()
                }
            }
            9 -> {
                val themeEvent = value as Theme
                val activity = target as WebViewActivity
                // These four view updates do not read themeEvent. They take whatever colours and
                // drawable the resources resolve to for the current configuration.
                activity.requireViewById<ViewGroup>(R.id.llRoot).setBackgroundColor(
                    activity.getColor(R.color.color_ffffffff_ff101010)
                )
                activity.requireViewById<ImageView>(R.id.ivBack).setImageResource(R.drawable.ic_nav_back)
                activity.titleView.setTextColor(
                    activity.getColor(R.color.color_ff001018_deffffff)
                )
                activity.requireViewById<View>(R.id.viewLine).setBackgroundColor(
                    activity.getColor(R.color.color_ffeff1f3_ff333333)
                )
                // Light maps to "0" and every other theme to "1". This string is the only argument
                // passed to the page script at the end of this branch.
                val type = (if (themeEvent == Theme.Light) 0 else 1).toString()
                val window = activity.getWindow()
                val decorView = activity.getWindow().getDecorView()
                // Built from the decor view and handed to whichever insets controller is chosen
                // below.
                val keyboardController = KeyboardController(decorView)
                val sdk = Build.VERSION.SDK_INT
                // Insets controller matching the running API level
                val insetsController = if (sdk >= 35) {
                    WindowInsetsControllerApi35(window, keyboardController)
                } else if (sdk >= 30) {
                    WindowInsetsControllerApi30(window, keyboardController)
                } else if (sdk >= 26) {
                    WindowInsetsControllerApi26(window, keyboardController)
                } else {
                    WindowInsetsControllerBase(window, keyboardController)
                }
                // Bars are light for every theme but Dark, and the same flag goes to both
                // controller calls.
                val lightBars = themeEvent != Theme.Dark
                insetsController.ʻᵢ(lightBars)
                insetsController.ʻᵔ(lightBars)
                // Sends ChangeDayOrNight with a one-element list holding type, after the native
                // views and bars have been updated.
                WebViewActivity.callJsFunction(
                    activity,
                    JsBridgeEvent.ChangeDayOrNight,
                    singletonListOf(type)
                )
            }
            1 -> {
                // The date goes back to the caller under the extra key "keyDate" with RESULT_OK.
                // setResult has to run before finish for the caller to receive the result.
                val date = (value as SetActivityResult).date
                val activity = target as StreakCalendarActivity
                val intent = Intent()
                intent.putExtra("keyDate", date)
                activity.setResult(Activity.RESULT_OK, intent)
                activity.finish()
            }
            5 -> {
                // This cast to a generic List is unchecked, so the element type is not verified
                // here. A wrong element fails only where the list is read.
                val placeholder = value as List<amen.blessed.app.base.models.Achievement>
                val activity = target as SyveTiaDetailActivity
                val vm = activity.sharedViewModel
                // Reloads the detail first, then shows the achievements on the shared view model
                // under the SyveTia page route.
                activity.getViewModel().loadDetail()
                vm.showAchievements(PageRoute.SyveTiaPage, placeholder)
            }
            6 -> {
                val placeholder = value as List<amen.blessed.app.base.models.Achievement>
                val vm = (target as CyriRenDetailActivity).sharedViewModel
                // Same as kind 5, but without a reload and under the CyriRen detail route.
                vm.showAchievements(PageRoute.CyriRenDetailPage, placeholder)
            }
            // The value is not read, so any emission triggers a reload.
            7 -> (target as CyriRenDetailViewModel).loadDetail()
            2 -> {
                // Only the FinishEvent object closes the screen.
                when (value as FinishEvent) {
                    FinishEvent -> (target as StreakCheckActivity).finish()
                }
            }
            4 -> {
                val action = value as InputAction
                val node = target as PressIndicationNode
                // Pressed stores the packed press position and fades alpha to 0.75. Released and
                // Cancelled both fade back to 1.0. Each call passes node.pressScale as its second
                // argument, and any other action changes nothing.
                if (action is Pressed) {
                    node.pressTime = action.pressPosition.packedValue
                    node.pressAlpha.animateTo(0.75f, node.pressScale)
                    return
                }
                if (action is Released) {
                    node.pressAlpha.animateTo(1.0f, node.pressScale)
                    return
                }
                if (action is Cancelled) {
                    node.pressAlpha.animateTo(1.0f, node.pressScale)
                }
            }
            14 -> {
                val editorAction = value as InputAction
                // The cast is unchecked. The list holds the action objects themselves, so removal
                // depends on the end action carrying the same object that was added.
                val list = target as SnapshotStateList<Any?>
                // Entered, Focused and Pressed add the action itself. Their end actions remove
                // the action they end (enter, focus, press), which must equal the object added
                // earlier for the entry to leave the list. Any other action leaves the list unchanged.
                if (editorAction is Entered) {
                    list.add(editorAction)
                } else if (editorAction is Exited) {
                    list.remove(editorAction.enter)
                } else if (editorAction is Focused) {
                    list.add(editorAction)
                } else if (editorAction is Unfocused) {
                    list.remove(editorAction.focus)
                } else if (editorAction is Pressed) {
                    list.add(editorAction)
                } else if (editorAction is Released) {
                    list.remove(editorAction.press)
                } else if (editorAction is Cancelled) {
                    list.remove(editorAction.press)
                }
            }
            3 -> {
                // Only the StreakGoal object triggers the save, which the activity's static helper
                // performs before finishing.
                when (value as StreakGoal) {
                    StreakGoal -> StreakGoalSettingActivity.saveGoalAndFinish(target as StreakGoalSettingActivity)
                }
            }
            // The value is resumed as it is, with no cast, so null passes through too.
            18 -> (target as BlessingCallback).resume(value)
            // Any emission closes the menu dialog by setting its state to false. The value is
            // never read.
            13 -> {
                (target as DelegatingHost).menuDialogState.value = false
            }
            // Any Number is accepted. For example, an Int 2 is stored as 2.0f, and a Double 1.5 as
            // 1.5f.
            15 -> (target as Bridge).scale.set((value as Number).toFloat())
            // The value is ignored, and each emission calls shutdown again.
            20 -> (target as Stoppable).shutdown()
            21 -> {
                // The cast is to a non-null type, so a null emission throws here instead of
                // clearing the state.
                val pageState = value as PageState
                (target as PageStateOwner).state.value = pageState
            }
            // The emitted value is ignored.
            11 -> (target as TypedHolder).noOp()
            16 -> {
                val boolPatches = target as ConversationPinAction
                // Resolves with true only while the owner's current value is not a
                // SuspendContinuation. Otherwise the emission has no effect.
                if (boolPatches.owner.current() !is SuspendContinuation) {
                    ConversationPinAction.resolve(boolPatches, true)
                }
            }
            // A null or non-UserState value throws at this cast, before processItem runs.
            17 -> processItem(value as UserState)
            else -> (target as Consumer<Any?>).accept(value)
        }
    }

    // Passes the item downstream first, then hands it to the dispatcher.
    suspend fun processItem(item: UserState) {
        // Order matters here. The downstream collector sees the item first, and dispatch waits
        // until that emit returns. A failing emit skips the dispatch.
        val host = target as DispatchHost
        host.collector.emit(item)
        host.dispatcher.dispatch(item)
    }

    // Snaps to 20, then animates up to 25 and back down to 20.
    suspend fun runTimedAnimation(time: Long) {
        // snapTo jumps with no animation. The two following legs each use timedSpec(100) with the
        // default easing, so the visible motion is two equal legs.
        val animated = target as AnimatedFloat
        animated.snapTo(20.0f)
        animated.animateTo(25.0f, timedSpec(100, easing = defaultEasing))
        animated.animateTo(20.0f, timedSpec(100, easing = defaultEasing))
    }
}
