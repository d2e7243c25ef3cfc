/*
 * Packs many composable calls into one two-argument function object: each instance keeps an index
 * and four captured values, and invoke uses the index to choose one call to make. The constructors
 * differ only in which argument goes into which capture slot, so a branch reads correctly only
 * when the slot order matches the constructor that filled it. invoke expects p1 to be the Composer
 * and p2 an Int. Every branch except 11 and 17 casts the captures and forwards them with a
 * constant taken from u2bc.ᵔ. Branches 11 and 17 instead check p2, build click handlers (reusing
 * objects already returned by the composer when nothing changed) and then draw a top bar.
 */
package app.ui.compose

import app.compose.lambda.AboutScreenKt
import app.explore.EventListState as AboutSection
import app.dispatch2.TaskRunner as ActivityAction
import amen.blessed.app.R
import amen.blessed.app.messages.internal.conversation.ConversationActivity
import amen.blessed.app.room.internal.editor.EditorScheduleActivity
import androidx.compose.runtime.snapshots.SnapshotStateList
import balance.BalanceInfo
import balancehistory.BalanceHistoryComposables
import app.chat.conversation.ConversationViewState
import app.chat.conversation.OtherSideUserInfoViewState
import chatlist.ChatListState
import app.chat.ui.ChatComposables
import app.chat.ui.TopAvatarAction
import app.community.ui.CommunityScreensKt
import app.dialog2.AppComponents
import app.content.ContentHandler as ContentState
import app.conversation.ui.ConversationRow
import conversationstate.ConversationScreenState as ConversationState
import conversationview.ConversationViews
import app.syvetia.detail.SyveTiaDetailKt
import app.syvetia.state.SyveTiaAskBebeViewState
import app.syvetia.state.SyveTiaDetail
import db.ComposeHelpersDb
import dtos.LabeledRows
import app.room.editor.EditorScheduleViewState
import app.compose.textfield.EditorScheduleAction
import editorkit.EditorCore
import editorkit.EditorHelpers
import editorkit.EditorItem
import exercise.AnimatedCarousal
import androidx.compose.ui.platform.SoftwareKeyboardController
import java.io.Serializable
import androidx.compose.foundation.lazy.LazyListState
import paywall.PaywallState
import app.ui2.AbstractDecoder
import platform.Platform
import prayerdialog.PrayerDialogs
import prayermodel.PrayerAction
import premium.PremiumActions
import premium.PremiumHeader
import premium.PremiumPlans
import product.ProductKeys
import app.prayer.ui.ProfileEditScreensKt
import reader.ReaderState
import rows.RowRenderer
import search.PackageSearch
import social.FrFollowersAction
import social.FrFollowingAction
import social.FrProfileState
import social.FrShareAction
import social.FrStatsState
import styles.LabelStyle
import styles.ReaderStyle
import kotlinx.coroutines.CoroutineScope
import u5d9u2cb.*
import androidx.compose.runtime.State
import androidx.compose.runtime.Composer

// Several composable lambdas share this class; switchIndex selects the body that runs.
class ComposeLambdaWrapper : Function2<Any?, Any?, Any?> {

    /**
     * Set once by every constructor. Values 0 through 23 select the matching branch of invoke, and
     * any other value, including a negative one, runs the final else branch. Only the
     * ChatListState constructor fixes it, to 9; every other constructor takes it from its index
     * argument.
     */
    @JvmField
    val switchIndex: Int

    /**
     * captureA to captureD hold the captured values as Any?, so their types are checked only when
     * invoke casts them. A value of the wrong type for the chosen index throws ClassCastException
     * at that cast. captureD often carries a callback, but branches 2, 8 and 19 read it as a state
     * or data object.
     */
    @JvmField
    val captureD: Any?

    @JvmField
    val captureA: Any?

    @JvmField
    val captureB: Any?

    @JvmField
    val captureC: Any?

    constructor(callback: Function0<*>?, first: Any?, second: Any?, third: Any?, flags: Int, index: Int) {
        // This callback-first constructor puts the function in captureD, while first, second and
        // third fill captureA, captureB and captureC in order.
        switchIndex = index
        captureD = callback
        captureA = first
        captureB = second
        captureC = third
    }

    /**
     * The nullable casts accept a null p1 and forward it. Branches 11 and 17 cast the composer to
     * a non-null type, so a null p1 throws there. A p2 that is not an Int throws in every branch,
     * and every branch returns Unit.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Composer.Empty is the Compose runtime's marker for a slot with nothing stored, and
        // branches 11 and 17 compare values against it.
        val empty = Composer.Empty
        when (switchIndex) {
            0 -> {
                val state = captureA as ReaderState?
                val title = captureB as String?
                val style = captureC as ReaderStyle?
                val onClick = captureD as Function0<Unit>?
                val composer = p1 as androidx.compose.runtime.Composer?
                p2 as Int
                // In this and every other forwarding branch, p2 is only type-checked. The last
                // argument comes from ᵔ applied to a fixed constant, here 24583, and not from p2's
                // value.
                ReaderComposablesKt.ReaderToolbar(state, title, style, onClick, composer, u5d9u2cb.u2bc.ᵔ(24583))
                return Unit
            }
            1 -> {
                // All four captures are read as Function0 in D, A, B, C order, so whatever the
                // constructor stored in captureD becomes the first argument.
                val first = captureD as Function0<Unit>?
                val second = captureA as Function0<Unit>?
                val third = captureB as Function0<Unit>?
                val fourth = captureC as Function0<Unit>?
                val composer = p1 as androidx.compose.runtime.Composer?
                p2 as Int
                CommunityScreensKt.CommunityContent(first, second, third, fourth, composer, u5d9u2cb.u2bc.ᵔ(1))
                return Unit
            }
            2 -> {
                // Reads the slots in A, B, C, D order, with the FrFollowersAction coming from
                // captureD.
                val profile = captureA as FrProfileState?
                val stats = captureB as FrStatsState?
                val following = captureC as FrFollowingAction?
                val followers = captureD as FrFollowersAction?
                val composer = p1 as androidx.compose.runtime.Composer?
                p2 as Int
                com.facebook.appevents.u2cb_2.ˈ(profile, stats, following, followers, composer, u5d9u2cb.u2bc.ᵔ(1))
                return Unit
            }
            3 -> {
                val modifier = captureA as androidx.compose.ui.Modifier?
                val share = captureB as FrShareAction?
                val following = captureC as FrFollowingAction?
                val followers = captureD as FrFollowersAction?
                val composer = p1 as androidx.compose.runtime.Composer?
                p2 as Int
                // The modifier-first branches (3, 13, 14 and 20) pass 7 through ᵔ instead of 1.
                com.facebook.appevents.u5d9_2.ˋ(modifier, share, following, followers, composer, u5d9u2cb.u2bc.ᵔ(7))
                return Unit
            }
            4 -> {
                val header = captureA as PremiumHeader?
                val plans = captureB as PremiumPlans?
                val actions = captureC as PremiumActions?
                val onSelect = captureD as Function1<Any?, Unit>?
                val composer = p1 as androidx.compose.runtime.Composer?
                p2 as Int
                ProductKeys.PremiumContent(header, plans, actions, onSelect, composer, u5d9u2cb.u2bc.ᵔ(1))
                return Unit
            }
            5 -> {
                // captureD is passed third and captureC fourth, so the argument order differs from
                // the slot order.
                val state = captureA as PaywallState?
                val firstAction = captureB as Function1<Any?, Unit>?
                val onClick = captureD as Function0<Unit>?
                val secondAction = captureC as Function1<Any?, Unit>?
                val composer = p1 as androidx.compose.runtime.Composer?
                p2 as Int
                AbstractDecoder.PaywallScreen(state, firstAction, onClick, secondAction, composer, u5d9u2cb.u2bc.ᵔ(1))
                return Unit
            }
            6 -> {
                // Branches 6 and 7 unpack the slots the same way (A, D, B, C) and differ only in
                // which renderer they call.
                val search = captureA as PackageSearch?
                val firstAction = captureD as Function0<Unit>?
                val platform = captureB as Platform?
                val secondAction = captureC as Function0<Unit>?
                val composer = p1 as androidx.compose.runtime.Composer?
                p2 as Int
                LabeledRows.LabeledRow(search, firstAction, platform, secondAction, composer, u5d9u2cb.u2bc.ᵔ(1))
                return Unit
            }
            7 -> {
                val search = captureA as PackageSearch?
                val firstAction = captureD as Function0<Unit>?
                val platform = captureB as Platform?
                val secondAction = captureC as Function0<Unit>?
                val composer = p1 as androidx.compose.runtime.Composer?
                p2 as Int
                RowRenderer.Render(search, firstAction, platform, secondAction, composer, u5d9u2cb.u2bc.ᵔ(1))
                return Unit
            }
            8 -> {
                val section = captureA as AboutSection?
                val firstAction = captureB as Function1<Any?, Unit>?
                val secondAction = captureC as Function1<Any?, Unit>?
                val extra = captureD as u5d9u1d4e.u2bd_2?
                val composer = p1 as androidx.compose.runtime.Composer?
                p2 as Int
                // 3505 is also the constant used by the else branch.
                AboutScreenKt.ActionRow(section, firstAction, secondAction, extra, composer, u5d9u2cb.u2bc.ᵔ(3505))
                return Unit
            }
            9 -> {
                // This slot layout matches the ChatListState constructor, which stores state,
                // list, first and second in A through D and fixes the index at 9.
                val state = captureA as ChatListState?
                val list = captureB as SnapshotStateList<*>?
                val firstAction = captureC as Function1<Any?, Unit>?
                val secondAction = captureD as Function1<Any?, Unit>?
                val composer = p1 as androidx.compose.runtime.Composer?
                p2 as Int
                ConversationRow.ConversationItem(state, list, firstAction, secondAction, composer, u5d9u2cb.u2bc.ᵔ(1))
                return Unit
            }
            10 -> {
                // Branches 10 and 12 cast the slots identically and differ only in the call
                // target.
                val layout = captureA as LazyListState?
                val holder = captureB as State<Any?>?
                val list = captureC as SnapshotStateList<*>?
                val state = captureD as ConversationState?
                val composer = p1 as androidx.compose.runtime.Composer?
                p2 as Int
                ConversationRow.ConversationAvatar(layout, holder, list, state, composer, u5d9u2cb.u2bc.ᵔ(1))
                return Unit
            }
            11 -> {
                // This is a non-null cast, so a null captureA throws here, before anything is
                // drawn.
                val viewState = captureA as ConversationViewState
                val activity = captureB as ConversationActivity?
                val hostState = captureC as SoftwareKeyboardController?
                val scope = captureD as CoroutineScope?
                val composer = p1 as androidx.compose.runtime.Composer?
                val changed = p2 as Int
                // Keeps the low two bits of changed. For example, changed = 2 gives 2 & 3 = 2, so
                // false is passed on; changed = 0, 1 or 3 gives true. The low bit itself is passed
                // separately as changed and 1.
                val shouldRender = (changed and 3) != 2
                // This requires the concrete u1d35_2 composer, and every later call in the branch
                // goes through it.
                val composerImpl = composer as u5d9u2cb.u1d35_2
                if (composerImpl.ˏˏ(changed and 1, shouldRender)) {
                    // Both state fields must be u2bcu5d9_2 instances. Their value is read on each
                    // run that takes this path.
                    val otherSideUserInfo =
                        (viewState.otherSideUserInfoViewState as u5d9u2cb.u2bcu5d9_2).value as OtherSideUserInfoViewState?
                    val isActive = (viewState.deactivatedState as u5d9u2cb.u2bcu5d9_2).value as Boolean
                    val activityChanged = composerImpl.ˉ(activity)
                    var onAvatarClick = composerImpl.ˈˈ()
                    // A new handler is built only when ˉ reports a change for activity or when ˈˈ
                    // returned the empty marker. Otherwise the object returned by ˈˈ is used
                    // unchanged.
                    if (activityChanged || onAvatarClick === empty) {
                        // activity must be non-null whenever this line runs, or !! throws. The 28
                        // is passed unchanged.
                        onAvatarClick = ActivityAction(activity!!, 28)
                        composerImpl.ʻˏ(onAvatarClick)
                    }
                    // Kotlin's infix or evaluates every operand, so all three checks run on
                    // composerImpl even when an earlier one is true. Switching to || would change
                    // how many calls are made on each run.
                    val firstChanged = composerImpl.ˆ(hostState) or composerImpl.ˉ(scope) or composerImpl.ˆ(viewState)
                    var firstAction = composerImpl.ˈˈ()
                    if (firstChanged || firstAction === empty) {
                        // The two TopAvatarAction objects are built from the same inputs and
                        // differ only in their last argument, 0 here and 1 below.
                        firstAction = TopAvatarAction(hostState, scope, viewState, 0)
                        composerImpl.ʻˏ(firstAction)
                    }
                    val secondChanged = composerImpl.ˆ(hostState) or composerImpl.ˉ(scope) or composerImpl.ˆ(viewState)
                    var secondAction = composerImpl.ˈˈ()
                    if (secondChanged || secondAction === empty) {
                        secondAction = TopAvatarAction(hostState, scope, viewState, 1)
                        composerImpl.ʻˏ(secondAction)
                    }
                    // Unlike the forwarding branches, this call passes a literal 0 as the last
                    // argument instead of a value from ᵔ.
                    ChatComposables.ConversationTopBar(
                        otherSideUserInfo,
                        isActive,
                        onAvatarClick as Function0<Unit>,
                        firstAction as Function0<Unit>,
                        secondAction as Function0<Unit>,
                        composerImpl,
                        0
                    )
                } else {
                    // When ˏˏ returns false, only ᵔᵔ is called. No handlers are built and
                    // ConversationTopBar is not called on that run.
                    composerImpl.ᵔᵔ()
                }
                return Unit
            }
            12 -> {
                val layout = captureA as LazyListState?
                val holder = captureB as State<Any?>?
                val list = captureC as SnapshotStateList<*>?
                val state = captureD as ConversationState?
                val composer = p1 as androidx.compose.runtime.Composer?
                p2 as Int
                ConversationViews.BindConversation(layout, holder, list, state, composer, u5d9u2cb.u2bc.ᵔ(1))
                return Unit
            }
            13 -> {
                val modifier = captureA as androidx.compose.ui.Modifier?
                val style = captureB as LabelStyle?
                val firstAction = captureD as Function0<Unit>?
                val secondAction = captureC as Function0<Unit>?
                val composer = p1 as androidx.compose.runtime.Composer?
                p2 as Int
                com.facebook.appevents.u5d9_2.ᴵ(modifier, style, firstAction, secondAction, composer, u5d9u2cb.u2bc.ᵔ(7))
                return Unit
            }
            14 -> {
                val modifier = captureA as androidx.compose.ui.Modifier?
                val first = captureB as String?
                val second = captureC as String?
                val third = captureD as String?
                val composer = p1 as androidx.compose.runtime.Composer?
                p2 as Int
                com.facebook.appevents.u5d9_2.ᐧᐧ(modifier, first, second, third, composer, u5d9u2cb.u2bc.ᵔ(7))
                return Unit
            }
            15 -> {
                // Branches 15, 16 and 22 pass captureB first and captureA second. This matches the
                // text-first constructor, which stores its String in captureB and its Serializable
                // in captureA.
                val first = captureB as String?
                val second = captureA as String?
                val third = captureC as String?
                val action = captureD as PrayerAction?
                val composer = p1 as androidx.compose.runtime.Composer?
                p2 as Int
                PrayerDialogs.PrayerHeader(first, second, third, action, composer, u5d9u2cb.u2bc.ᵔ(1))
                return Unit
            }
            16 -> {
                val first = captureB as String?
                val second = captureA as String?
                val third = captureC as String?
                val onChange = captureD as Function1<Any?, Unit>?
                val composer = p1 as androidx.compose.runtime.Composer?
                p2 as Int
                ProfileEditScreensKt.NameSection(first, second, third, onChange, composer, u5d9u2cb.u2bc.ᵔ(7))
                return Unit
            }
            17 -> {
                val hostState = captureA as SoftwareKeyboardController?
                val scope = captureB as androidx.compose.ui.focus.FocusManager?
                val activity = captureC as EditorScheduleActivity?
                val viewState = captureD as EditorScheduleViewState
                // viewState is cast to a non-null type, so a null captureD throws at this point.
                val composer = p1 as androidx.compose.runtime.Composer?
                val changed = p2 as Int
                // Uses the same low-bit test as branch 11: changed = 2 skips the body, and any
                // other low-bit pattern lets ˏˏ decide.
                val shouldRender = (changed and 3) != 2
                val composerImpl = composer as u5d9u2cb.u1d35_2
                if (composerImpl.ˏˏ(changed and 1, shouldRender)) {
                    // onBack is rebuilt when hostState, scope or activity change. It does not
                    // depend on viewState.
                    val backChanged = composerImpl.ˆ(hostState) or composerImpl.ˉ(scope) or composerImpl.ˉ(activity)
                    var onBack = composerImpl.ˈˈ()
                    if (backChanged || onBack === empty) {
                        // 24 is passed unchanged to the u2bb_2 constructor together with the three
                        // keyed inputs.
                        onBack = androidx.lifecycle.compose.u2bb_2(hostState, scope, activity, 24)
                        composerImpl.ʻˏ(onBack)
                    }
                    // No action icon unless the editing flag is set
                    val actionIcon = if ((viewState.edit as u5d9u2cb.u2bcu5d9_2).value as Boolean)
                        R.drawable.ic_delete_schedule else 0
                    // onAction is keyed on viewState, hostState and scope, but not on activity,
                    // which is the reverse of onBack's dependence on activity.
                    val actionChanged = composerImpl.ˆ(viewState) or composerImpl.ˆ(hostState) or composerImpl.ˉ(scope)
                    var onAction = composerImpl.ˈˈ()
                    if (actionChanged || onAction === empty) {
                        onAction = EditorScheduleAction(viewState, hostState, scope)
                        composerImpl.ʻˏ(onAction)
                    }
                    // The title string, the back icon, true, the computed actionIcon (0 or the
                    // delete drawable) and the literals 384 and 0 go straight to navBackBar.
                    AppComponents.navBackBar(
                        R.string.schedule_a_livestream,
                        R.drawable.ic_nav_back,
                        true,
                        onBack as Function0<Unit>,
                        actionIcon,
                        onAction as Function0<Unit>,
                        composerImpl,
                        384,
                        0
                    )
                } else {
                    // This skip path mirrors branch 11: neither handler is created and navBackBar
                    // is not called.
                    composerImpl.ᵔᵔ()
                }
                return Unit
            }
            18 -> {
                // captureB is again passed first as the title, ahead of the two BalanceInfo values
                // from captureA and captureC.
                val title = captureB as String?
                val first = captureA as BalanceInfo?
                val second = captureC as BalanceInfo?
                val onClick = captureD as Function0<Unit>?
                val composer = p1 as androidx.compose.runtime.Composer?
                p2 as Int
                com.facebook.appevents.u5d9_2.ˈˈ(title, first, second, onClick, composer, u5d9u2cb.u2bc.ᵔ(1))
                return Unit
            }
            19 -> {
                // This branch casts captureC to a plain List<*>, while branches 10 and 12 expect a
                // SnapshotStateList in the same slot.
                val layout = captureA as LazyListState?
                val holder = captureB as State<Any?>?
                val list = captureC as List<*>?
                val balance = captureD as BalanceInfo?
                val composer = p1 as androidx.compose.runtime.Composer?
                p2 as Int
                BalanceHistoryComposables.BalanceHistoryList(layout, holder, list, balance, composer, u5d9u2cb.u2bc.ᵔ(1))
                return Unit
            }
            20 -> {
                // The captured object receives the call itself through ˋ. A null or differently
                // typed captureA throws before the call.
                val binder = captureA as androidx.appcompat.widget.u1d54_2
                val modifier = captureB as androidx.compose.ui.Modifier?
                val layout = captureC as LazyListState?
                val state = captureD as ContentState?
                val composer = p1 as androidx.compose.runtime.Composer?
                p2 as Int
                binder.ˋ(modifier, layout, state, composer, u5d9u2cb.u2bc.ᵔ(7))
                return Unit
            }
            21 -> {
                val modifier = captureA as androidx.compose.ui.Modifier?
                val detail = captureB as SyveTiaDetail?
                val askBebeState = captureC as SyveTiaAskBebeViewState?
                val state = captureD as ContentState?
                val composer = p1 as androidx.compose.runtime.Composer?
                p2 as Int
                SyveTiaDetailKt.SyveTiaContent(modifier, detail, askBebeState, state, composer, u5d9u2cb.u2bc.ᵔ(1))
                return Unit
            }
            22 -> {
                val first = captureB as String?
                val second = captureA as String?
                val carousal = captureC as AnimatedCarousal?
                val onClick = captureD as Function0<Unit>?
                val composer = p1 as androidx.compose.runtime.Composer?
                p2 as Int
                ComposeHelpersDb.ActionRow(first, second, carousal, onClick, composer, u5d9u2cb.u2bc.ᵔ(7))
                return Unit
            }
            23 -> {
                // captureD is passed first, ahead of the modifier from captureA.
                val onClick = captureD as Function0<Unit>?
                val modifier = captureA as androidx.compose.ui.Modifier?
                val item = captureB as EditorItem?
                val core = captureC as EditorCore?
                val composer = p1 as androidx.compose.runtime.Composer?
                p2 as Int
                EditorHelpers.Render(onClick, modifier, item, core, composer, u5d9u2cb.u2bc.ᵔ(1))
                return Unit
            }
            else -> {
                // Every index outside 0 to 23 lands here, so its captures must be a ColorScheme,
                // Shapes, Typography and u2bd_2 in slots A to D, or null.
                val first = captureA as androidx.compose.material3.ColorScheme?
                val second = captureB as androidx.compose.material3.Shapes?
                val third = captureC as androidx.compose.material3.Typography?
                val fourth = captureD as u5d9u1d4e.u2bd_2?
                val composer = p1 as androidx.compose.runtime.Composer?
                p2 as Int
                // This uses the same 3505 constant as branch 8.
                u5d9u2c6.uff9e_2.ʼ(first, second, third, fourth, composer, u5d9u2cb.u2bc.ᵔ(3505))
                return Unit
            }
        }
    }

    /**
     * Stores first and second in captureA and captureB, the callback in captureD and the other
     * function in captureC.
     */
    constructor(first: Any?, second: Any?, callback: Function0<*>?, function: Function<*>?, flags: Int, index: Int) {
        switchIndex = index
        captureA = first
        captureB = second
        captureD = callback
        captureC = function
    }

    /**
     * Fills the slots in argument order and, unlike the others, takes no flags argument.
     */
    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, index: Int) {
        switchIndex = index
        captureA = first
        captureB = second
        captureC = third
        captureD = fourth
    }

    /**
     * Stores its arguments in the same slot order as the four-value constructor above; only the
     * extra flags parameter differs.
     */
    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, flags: Int, index: Int) {
        switchIndex = index
        captureA = first
        captureB = second
        captureC = third
        captureD = fourth
    }

    /**
     * Puts text in captureB and value in captureA, the swapped order that branches 15, 16, 18 and
     * 22 read back.
     */
    constructor(text: String?, value: Serializable?, third: Any?, function: Function<*>?, flags: Int, index: Int) {
        switchIndex = index
        captureB = text
        captureA = value
        captureC = third
        captureD = function
    }

    /**
     * Stores search in captureA and the first function in captureD, then fills captureB and
     * captureC with the remaining two functions.
     */
    constructor(
        search: PackageSearch?,
        first: Function0<*>?,
        second: Function0<*>?,
        third: Function0<*>?,
        flags: Int,
        index: Int
    ) {
        switchIndex = index
        captureA = search
        captureD = first
        captureB = second
        captureC = third
    }

    constructor(
        state: ChatListState?,
        list: SnapshotStateList<*>?,
        first: Function1<*, *>?,
        second: Function1<*, *>?,
        flags: Int
    ) {
        // Hard-coded, so this constructor always produces the ConversationItem branch, whose casts
        // match the slots filled below.
        switchIndex = 9
        captureA = state
        captureB = list
        captureC = first
        captureD = second
    }
}
