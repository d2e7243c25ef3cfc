/*
 * Dispatches many small Compose call sites through one two-argument function object. The
 * constructor stores a case number and two captured values, and invoke switches on that number to
 * cast the captures and render the matching piece of UI. Most cases pass the captures, the
 * Composer given as p0 and a fixed change-flag value to one composable defined elsewhere. Cases 6,
 * 9, 25 and 28 inline their own bodies instead: they use the Int in p1 to decide whether to run or
 * skip, and they cache click handlers in the composer through rememberedValue and
 * updateRememberedValue. Case 0 renders nothing and instead fills an array through a shared
 * counter. A capture of the wrong type fails with ClassCastException when the lambda runs, not
 * when it is built.
 */
package app.ui.compose3

import actions.ActionLambda
import amen.blessed.app.R
import amen.blessed.app.messages.internal.conversation.ConversationActivity
import androidx.compose.runtime.snapshots.SnapshotStateList
import attachment.Attachment
import badges.Badge
import badgeui.BadgeComposables
import base.BaseState
import cardmodel.CardData
import cards.CardViews
import cardui.CardComposables
import app.chat.ui.ChatComposables
import composables.ComposableLambdas
import composesupport.ComposeSupport
import conversationstate.ConversationScreenState
import app.chat.conversation.ConversationViewState
import kotlinx.coroutines.CoroutineScope
import factory.FactoryCallbacks
import factory.ViewModelFactory
import graphics.BasicShapes
import helpers.ComposeHelpers
import kit.UiKit
import kotlin.jvm.internal.Ref
import layout.Arrangements
import layout.Boxes
import layout.ColumnPolicies
import listui.ListComposables
import material.Tabs
import material.Texts
import messageactions.MessageOptionsComposables
import messageactions.OptionsAction
import messageactions.OptionsActionWithState
import messageoptions.MessageMenuState
import messageoptions.MessageOptionsState
import node.NodeSetters
import pager.PageState
import pagerui.PagerComposables
import amen.blessed.app.base.models.Plan
import amen.blessed.app.base.models.PlanSession as PlanDay
import plans.PlanProgress
import roomui.RoomComposables
import rooms.Room
import androidx.compose.runtime.Composer
import runtime.MutableState
import runtime.RuntimeHelpers
import scripture.ScriptureCard
import scripture.ScriptureItem
import scripture.ScriptureListener
import scripture.ScriptureSection
import scriptureui.ScriptureRows
import search.SearchComposables
import sectionui.SectionComposables
import settings.SettingsOption
import settings.SettingsValue
import shape.RoundedCorners
import sheet.SheetContent
import sheet.SheetState
import sheetui.SheetComposables
import slots.SlotHost
import tabactions.TabClickAction
import app.ui.compose.ActionInvoker
import androidx.compose.ui.text.TextStyle
import textmessage.SendTextMessageCallback
import textmessage.TextMessage
import textmessage.TextMessageState
import textmessageui.TextMessageComposables
import app.dialog2.AppTheme
import theme.ThemeComponents
import theme.ThemeOption
import topics.TopicList
import ui.Alignments
import ui.ComposedModifiers
import androidx.compose.ui.Modifier
import utility.AppUtilityHelpers
import runtime.*
import text.copyWith

/**
 * Two-argument lambda bodies merged into one class: [index] selects the body,
 * [arg0] and [arg1] are the values it captured.
 */
@Suppress("UNCHECKED_CAST")
class ComposeLambda(
    val index: Int,
    val arg0: Any?,
    val arg1: Any?,
) : Function2<Any?, Any?, Any?> {

    /**
     * Takes the captures first and the case number last, and drops its third argument, so
     * ComposeLambda(a, b, 5, 3) builds the same object as ComposeLambda(3, a, b).
     */
    constructor(arg0: Any?, arg1: Any?, unused: Int, index: Int) : this(index, arg0, arg1)

    /**
     * Returns Unit on every path. Every case except 0 needs p0 to be the Composer. Only cases 0,
     * 6, 9, 25 and 28 read p1; the delegating cases ignore it and pass a fixed flag value instead.
     */
    override fun invoke(p0: Any?, p1: Any?): Any? {
        // Composer.Empty is what rememberedValue returns while the current slot holds nothing, so
        // comparing against it separates the first composition from later ones.
        val empty = Composer.Empty
        when (index) {
            // Accumulator step that ignores p0 and writes p1 into the next free slot of the
            // captured array. The IntRef is shared across calls, so three calls starting from 0
            // fill indices 0, 1 and 2 and leave counter.element at 3. The array must have room for
            // every call, or the write throws ArrayIndexOutOfBoundsException.
            0 -> {
                val elements = arg0 as Array<Context?>
                val counter = arg1 as Ref.IntRef
                val element = p1 as ContextElement
                // The post-increment writes at the current index before advancing, so the next
                // call never overwrites this element.
                elements[counter.element++] = element
                return Unit
            }

            // arg0 must be the CardData and arg1 a no-argument click callback; both go straight to
            // CardViews.Card.
            1 -> {
                val card = arg0 as CardData
                val onClick = arg1 as () -> Unit
                CardViews.Card(card, onClick, p0 as Composer, RuntimeHelpers.updateChangedFlags(1))
                return Unit
            }

            // Same shape as case 1, for a VerseItem row, but with a different fixed flag value.
            2 -> {
                val verse = arg0 as VerseItem
                val onClick = arg1 as () -> Unit
                BaseState.VerseRow(verse, onClick, p0 as Composer, RuntimeHelpers.updateChangedFlags(7))
                return Unit
            }

            // Renders one theme choice row from the SettingsOption and ThemeOption captured as
            // arg0 and arg1.
            3 -> {
                val option = arg0 as SettingsOption
                val themeOption = arg1 as ThemeOption
                BaseState.ThemeOptionRow(option, themeOption, p0 as Composer, RuntimeHelpers.updateChangedFlags(1))
                return Unit
            }

            // The search field takes the current query text and a callback that receives each new
            // query string.
            4 -> {
                val query = arg0 as String
                val onQueryChange = arg1 as (String) -> Unit
                SearchComposables.SearchField(query, onQueryChange, p0 as Composer, RuntimeHelpers.updateChangedFlags(1))
                return Unit
            }

            // Renders the captured SheetContent inside the captured Modifier. Case 6 also calls
            // SheetBody, but there it builds the modifier itself.
            5 -> {
                val modifier = arg0 as Modifier
                val content = arg1 as SheetContent
                SheetComposables.SheetBody(modifier, content, p0 as Composer, RuntimeHelpers.updateChangedFlags(1))
                return Unit
            }

            // Builds a sheet as a column node and emits it by hand rather than through a layout
            // helper. Children come in a fixed top-to-bottom order: a themed bar, title, header,
            // body, actions and footer. Every child except the body reads the captured SheetState;
            // the body receives the SheetContent captured as arg1.
            6 -> {
                val sheetState = arg0 as SheetState
                val content = arg1 as SheetContent
                val composer = p0 as Composer
                val changed = p1 as Int
                // Only the low two bits decide this. For example, changed = 2 gives false, while
                // changed = 3 or changed = 0 gives true.
                val paramsChanged = (changed and 3) != 2
                val impl = composer
                // When shouldExecute returns false, skipToGroupEnd below keeps the previously
                // composed sheet and builds nothing again.
                if (impl.shouldExecute(changed and 1, paramsChanged)) {
                    val modifier = Modifier
                    val columnModifier = androidx.compose.foundation.layout.u2be_2.ʾ(modifier, 1.0f)
                    val horizontalAlignment = Alignments.CenterHorizontally
                    // The column arranges its children from the top and centres them horizontally.
                    val measurePolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.Top, horizontalAlignment, impl, 48)
                    // The compound key hash is computed before the node starts, so it identifies
                    // this call site's position in the composition.
                    val keyHash = impl.compoundKeyHash.hashCode()
                    val localMap = impl.currentLocalMap()
                    val materialized = ComposedModifiers.materialize(impl, columnModifier)
                    val factory = NodeSetters.Constructor
                    // The node must be started and then created or reused before any setter runs.
                    // createNode runs only while inserting, that is on the first composition;
                    // later passes reuse the existing node through useNode.
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(factory)
                    } else {
                        impl.useNode()
                    }
                    RuntimeHelpers.applySetter(NodeSetters.SetMeasurePolicy, measurePolicy, impl)
                    RuntimeHelpers.applySetter(NodeSetters.SetLocalMap, localMap, impl)
                    val setKeyHash = NodeSetters.SetCompositeKeyHash
                    // The key hash is written only when the node is new or the remembered hash
                    // differs, so an unchanged node skips this setter on recomposition.
                    if (impl.inserting || impl.rememberedValue() != keyHash) {
                        ComposeSupport.applyCompositeKeyHash(keyHash, impl, keyHash, setKeyHash)
                    }
                    // The materialized modifier is applied last, after the measure policy, the
                    // local map and the key hash.
                    RuntimeHelpers.applySetter(NodeSetters.SetModifier, materialized, impl)
                    // This one 16f value is reused in several child modifiers below, so changing
                    // it moves all of them together.
                    val padding = 16f
                    // The first child is a Box. Its modifier chain clips to
                    // RoundedCorners.rounded(3) and fills a Rectangle with the theme's handle
                    // colour, which places a small coloured bar above the title.
                    Boxes.Box(
                        impl,
                        androidx.compose.foundation.u2bb_2.ʼ(
                            ComposeHelpers.clip(
                                androidx.compose.foundation.layout.u2be_2.ˎ(
                                    androidx.compose.foundation.layout.u2bb_2.ٴ(modifier, 0.0f, 12f, 0.0f, padding, 5),
                                    60f,
                                    4f
                                ),
                                RoundedCorners.rounded(3)
                            ),
                            AppTheme.colors(impl).handle.color,
                            BasicShapes.Rectangle
                        )
                    )
                    // The title is read from sheetState.title each time this body executes.
                    SheetComposables.SheetTitle(sheetState.title, impl, 6)
                    SheetComposables.SheetHeader(
                        androidx.compose.foundation.layout.u2bb_2.ٴ(modifier, 0.0f, padding, 0.0f, 0.0f, 13),
                        sheetState, impl, 6
                    )
                    SheetComposables.SheetBody(
                        androidx.compose.foundation.layout.u2bb_2.ـ(modifier, padding, 10f, padding, 20f),
                        content, impl, 0
                    )
                    SheetComposables.SheetActions(
                        androidx.compose.foundation.layout.u2be_2.ʾ(modifier, 1.0f),
                        sheetState, impl, 6
                    )
                    // The footer gets only sheetState.footer, not the whole state.
                    SheetComposables.SheetFooter(
                        androidx.compose.foundation.layout.u2bb_2.ـ(modifier, padding, 48f, padding, padding),
                        sheetState.footer, impl, 0
                    )
                    // Reached only on the executing branch, matching the startReusableNode above.
                    // The skip branch opens no node, so it does not call end.
                    impl.end(true)
                } else {
                    impl.skipToGroupEnd()
                }
                return Unit
            }

            // Renders a plan card from the Plan and its PlanProgress.
            7 -> {
                val plan = arg0 as Plan
                val progress = arg1 as PlanProgress
                UiKit.PlanCard(plan, progress, p0 as Composer, RuntimeHelpers.updateChangedFlags(7))
                return Unit
            }

            // arg0 must be a Modifier and arg1 a PlanDay, which is PlanSession imported under that
            // alias. p1 is ignored.
            8 -> {
                val modifier = arg0 as Modifier
                val day = arg1 as PlanDay
                com.facebook.appevents.u2c8_2.ʽ(modifier, day, p0 as Composer, RuntimeHelpers.updateChangedFlags(1))
                return Unit
            }

            // Builds three tabs bound to a PageState. The CoroutineScope goes into each tab's
            // click action.
            9 -> {
                val pageState = arg0 as PageState
                val scope = arg1 as CoroutineScope
                val composer = p0 as Composer
                val changed = p1 as Int
                val paramsChanged = (changed and 3) != 2
                val impl = composer
                if (impl.shouldExecute(changed and 1, paramsChanged)) {
                    // The label list is created once, on the first composition, and read back from
                    // the slot on later passes.
                    var labels = impl.rememberedValue()
                    if (labels === empty) {
                        // The list order fixes the page positions: book is 0, chapter is 1 and
                        // verse is 2.
                        labels = listOf(R.string.book, R.string.chapter, R.string.verse)
                        impl.updateRememberedValue(labels)
                    }
                    (labels as List<*>).forEachIndexed { position, label ->
                        val labelRes = (label as Number).toInt()
                        // A tab is selected when its index equals the current page. With
                        // currentPage() = 1, only the chapter tab is selected.
                        val selected = pageState.currentPage() == position
                        // Using or instead of || makes all three changed checks run on every pass,
                        // so each one compares and records its own value even when an earlier
                        // check is already true.
                        val invalid = impl.changedInstance(scope) or impl.changed(pageState) or impl.changed(position)
                        var onClick = impl.rememberedValue()
                        // A TabClickAction is rebuilt when the scope instance, the page state or
                        // the position changes, or when nothing is remembered yet; otherwise the
                        // cached handler is reused.
                        if (invalid || onClick === empty) {
                            onClick = TabClickAction(scope, pageState, position, 0)
                            impl.updateRememberedValue(onClick)
                        }
                        // The tab content is a remembered composable lambda wrapping ActionInvoker
                        // with this tab's string resource.
                        Tabs.Tab(
                            selected, onClick as () -> Unit, null, false,
                            ComposableLambdas.rememberComposableLambda(1238915294, ActionInvoker(labelRes, 1), impl), 0L, 0L,
                            impl, 24576, 492
                        )
                    }
                } else {
                    // Skipping leaves all three tabs and their cached handlers as they were.
                    impl.skipToGroupEnd()
                }
                return Unit
            }

            // Renders the factory screen with the ViewModelFactory and FactoryCallbacks captured
            // at construction.
            10 -> {
                val viewModelFactory = arg0 as ViewModelFactory
                val callbacks = arg1 as FactoryCallbacks
                AppUtilityHelpers.FactoryScreen(viewModelFactory, callbacks, p0 as Composer, RuntimeHelpers.updateChangedFlags(1))
                return Unit
            }

            // Renders a Badge inside the captured Modifier.
            11 -> {
                val modifier = arg0 as Modifier
                val badge = arg1 as Badge
                BadgeComposables.BadgeView(modifier, badge, p0 as Composer, RuntimeHelpers.updateChangedFlags(1))
                return Unit
            }

            // Renders a label string next to a SettingsValue.
            12 -> {
                val label = arg0 as String
                val value = arg1 as SettingsValue
                BadgeComposables.LabeledBadge(label, value, p0 as Composer, RuntimeHelpers.updateChangedFlags(7))
                return Unit
            }

            // Renders one scripture row and forwards its events to the captured ScriptureListener.
            13 -> {
                val scriptureItem = arg0 as ScriptureItem
                val listener = arg1 as ScriptureListener
                ScriptureRows.ScriptureRow(scriptureItem, listener, p0 as Composer, RuntimeHelpers.updateChangedFlags(1))
                return Unit
            }

            // Renders a ScriptureSection with a click callback.
            14 -> {
                val section = arg0 as ScriptureSection
                val onClick = arg1 as () -> Unit
                SectionComposables.Section(section, onClick, p0 as Composer, RuntimeHelpers.updateChangedFlags(1))
                return Unit
            }

            // Renders a ScriptureCard with a click callback.
            15 -> {
                val card = arg0 as ScriptureCard
                val onClick = arg1 as () -> Unit
                CardComposables.ScriptureCardView(card, onClick, p0 as Composer, RuntimeHelpers.updateChangedFlags(1))
                return Unit
            }

            // The captured SlotHost renders the captured composable content in its own Content.
            16 -> {
                val host = arg0 as SlotHost
                val content = arg1 as (Composer, Int) -> Unit
                host.Content(content, p0 as Composer, RuntimeHelpers.updateChangedFlags(1))
                return Unit
            }

            // Renders room settings. Changes go to a callback that accepts any value.
            17 -> {
                val room = arg0 as Room
                val onChange = arg1 as (Any?) -> Unit
                RoomComposables.RoomSettings(room, onChange, p0 as Composer, RuntimeHelpers.updateChangedFlags(1))
                return Unit
            }

            // Renders the room header with a click callback.
            18 -> {
                val room = arg0 as Room
                val onClick = arg1 as () -> Unit
                RoomComposables.RoomHeader(room, onClick, p0 as Composer, RuntimeHelpers.updateChangedFlags(1))
                return Unit
            }

            // Renders a message bubble wired to the captured SendTextMessageCallback.
            19 -> {
                val message = arg0 as TextMessage
                val callback = arg1 as SendTextMessageCallback
                TextMessageComposables.MessageBubble(message, callback, p0 as Composer, RuntimeHelpers.updateChangedFlags(1))
                return Unit
            }

            // Renders the message input from the captured TextMessageState.
            20 -> {
                val modifier = arg0 as Modifier
                val state = arg1 as TextMessageState
                TextMessageComposables.MessageInput(modifier, state, p0 as Composer, RuntimeHelpers.updateChangedFlags(7))
                return Unit
            }

            // Renders one Attachment inside the captured Modifier.
            21 -> {
                val modifier = arg0 as Modifier
                val attachment = arg1 as Attachment
                TextMessageComposables.MessageAttachment(modifier, attachment, p0 as Composer, RuntimeHelpers.updateChangedFlags(7))
                return Unit
            }

            // The pages list is cast without checking its element type, so a wrong element type
            // only surfaces inside PagerComposables.Pages.
            22 -> {
                val pageState = arg0 as PageState
                val pages = arg1 as List<*>
                PagerComposables.Pages(pageState, pages, p0 as Composer, RuntimeHelpers.updateChangedFlags(1))
                return Unit
            }

            // Renders a TopicList inside the captured Modifier.
            23 -> {
                val modifier = arg0 as Modifier
                val topics = arg1 as TopicList
                AppUtilityHelpers.TopicsSection(modifier, topics, p0 as Composer, RuntimeHelpers.updateChangedFlags(1))
                return Unit
            }

            // The item list is a SnapshotStateList of strings, so adding or removing items is seen
            // by Compose's snapshot system.
            24 -> {
                val modifier = arg0 as Modifier
                val items = arg1 as SnapshotStateList<String>
                ListComposables.ItemList(modifier, items, p0 as Composer, RuntimeHelpers.updateChangedFlags(7))
                return Unit
            }

            // Renders an image card from a conversation view state, with a click handler built
            // from the scope.
            25 -> {
                val viewState = arg0 as ConversationViewState
                val scope = arg1 as CoroutineScope
                val composer = p0 as Composer
                val changed = p1 as Int
                val activityStable = ConversationActivity.stable
                val paramsChanged = (changed and 3) != 2
                val impl = composer
                if (impl.shouldExecute(changed and 1, paramsChanged)) {
                    // The new-message count is read on every execution and passed on as an Int. A
                    // stored value that is not a Number throws ClassCastException.
                    val revision = (viewState.newMessageCountState.value as Number).toInt()
                    // Using or makes both changed checks run on every pass, so neither one's
                    // recorded value is skipped.
                    val invalid = impl.changedInstance(scope) or impl.changed(viewState)
                    var onClick = impl.rememberedValue()
                    if (invalid || onClick === empty) {
                        // The handler is rebuilt only when the scope instance or the view state
                        // changes, or on first composition, so ImageCard gets the same handler
                        // across unrelated recompositions.
                        onClick = ActionLambda(20, scope, viewState)
                        impl.updateRememberedValue(onClick)
                    }
                    ChatComposables.ImageCard(revision, onClick as () -> Unit, impl, 0)
                } else {
                    impl.skipToGroupEnd()
                }
                return Unit
            }

            // Renders the chat header from the screen state with a click callback.
            26 -> {
                val screenState = arg0 as ConversationScreenState
                val onClick = arg1 as () -> Unit
                ChatComposables.ChatHeader(screenState, onClick, p0 as Composer, RuntimeHelpers.updateChangedFlags(1))
                return Unit
            }

            // Renders the chat content for the view state inside the captured Modifier.
            27 -> {
                val modifier = arg0 as Modifier
                val viewState = arg1 as ConversationViewState
                ChatComposables.ChatContent(modifier, viewState, p0 as Composer, RuntimeHelpers.updateChangedFlags(7))
                return Unit
            }

            // Builds the message options menu as a column node, set up in the same order as in
            // case 6. The entries are an optional pin or unpin entry, then delete, then cancel,
            // with dividers after pin and after delete. confirmState is passed only to the delete
            // action.
            28 -> {
                val optionsState = arg0 as MessageOptionsState
                val confirmState = arg1 as MutableState<*>
                val composer = p0 as Composer
                val changed = p1 as Int
                val paramsChanged = (changed and 3) != 2
                val impl = composer
                if (impl.shouldExecute(changed and 1, paramsChanged)) {
                    val modifier = Modifier
                    val columnModifier = androidx.compose.foundation.layout.u2be_2.ʾ(modifier, 1.0f)
                    val horizontalAlignment = Alignments.CenterHorizontally
                    val measurePolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.Top, horizontalAlignment, impl, 48)
                    val keyHash = impl.compoundKeyHash.hashCode()
                    val localMap = impl.currentLocalMap()
                    val materialized = ComposedModifiers.materialize(impl, columnModifier)
                    val factory = NodeSetters.Constructor
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(factory)
                    } else {
                        impl.useNode()
                    }
                    RuntimeHelpers.applySetter(NodeSetters.SetMeasurePolicy, measurePolicy, impl)
                    RuntimeHelpers.applySetter(NodeSetters.SetLocalMap, localMap, impl)
                    val setKeyHash = NodeSetters.SetCompositeKeyHash
                    if (impl.inserting || impl.rememberedValue() != keyHash) {
                        ComposeSupport.applyCompositeKeyHash(keyHash, impl, keyHash, setKeyHash)
                    }
                    RuntimeHelpers.applySetter(NodeSetters.SetModifier, materialized, impl)

                    // Pin/unpin entry, shown only when pinning is possible for this message
                    val message = optionsState.message
                    // The pin entry needs a non-null message that is not deleted and pinning
                    // enabled on the state. For example, a deleted message leaves only delete and
                    // cancel.
                    if (message != null && !message.isDeleted() && optionsState.pinEnabled) {
                        // The two branches open replace groups with different keys, so the
                        // composer stores the pin entry's slots apart from the empty branch.
                        impl.startReplaceGroup(-1286505795)
                        val groupKey: Int
                        val labelRes: Int
                        // A pinned message shows unpin and an unpinned one shows pin. Each label
                        // is resolved in its own group key.
                        if (message.isPinned) {
                            groupKey = -1286450398
                            labelRes = R.string.unpin
                        } else {
                            groupKey = -1286367132
                            labelRes = R.string.pin
                        }
                        val pinLabel = ComposeSupport.stringResourceInGroup(impl, groupKey, labelRes, impl, false)
                        val pinFontSize = UiKit.sp(16)
                        val pinLineHeight = UiKit.sp(24)
                        val pinColor = AppTheme.colors(impl).primaryText.color
                        val pinStyle = TextStyle.copyWith(
                            AppTheme.typography.body as TextStyle, 0L, 0L,
                            null, null, 0L, null, 3, 0L, null, null, 0, 16744447
                        )
                        val pinModifier = androidx.compose.foundation.layout.u2bb_2.ˏ(
                            androidx.compose.foundation.layout.u2be_2.ʾ(modifier, 1.0f), 16f
                        )
                        // The pin action is rebuilt only when optionsState changes or nothing is
                        // remembered yet. OptionsAction case 0 receives the state.
                        val pinChanged = impl.changed(optionsState)
                        var onPin = impl.rememberedValue()
                        if (pinChanged || onPin === empty) {
                            onPin = OptionsAction(optionsState, 0)
                            impl.updateRememberedValue(onPin)
                        }
                        Texts.Text(
                            pinLabel, ThemeComponents.clickable(pinModifier, onPin as () -> Unit), pinColor, null,
                            pinFontSize, 0L, null, null, pinLineHeight, 0, false, 0, 0, null, pinStyle, impl,
                            24576, 48, 129000
                        )
                        // This divider sits inside the pin group, so it disappears together with
                        // the pin entry.
                        ThemeComponents.Divider(0.0f, 0, 7, 0L, impl, null)
                    } else {
                        // An empty group with its own key keeps the group structure the same
                        // whether or not the pin entry shows.
                        impl.startReplaceGroup(-1288610416)
                    }
                    // Closes whichever replace group was opened above. Both branches open exactly
                    // one.
                    impl.end(false)

                    // The delete entry is always shown and uses the theme's error colour.
                    val deleteLabel = ComposeHelpers.stringResource(impl, R.string.delete_)
                    val deleteFontSize = UiKit.sp(16)
                    val deleteLineHeight = UiKit.sp(24)
                    val deleteColor = AppTheme.colors(impl).error.color
                    val typography = AppTheme.typography
                    val deleteStyle = TextStyle.copyWith(
                        typography.body as TextStyle, 0L, 0L, null, null, 0L,
                        null, 3, 0L, null, null, 0, 16744447
                    )
                    val deleteWidth = androidx.compose.foundation.layout.u2be_2.ʾ(modifier, 1.0f)
                    val padding = 16f
                    val deleteModifier = androidx.compose.foundation.layout.u2bb_2.ˏ(deleteWidth, padding)
                    val deleteChanged = impl.changed(optionsState)
                    var onDelete = impl.rememberedValue()
                    if (deleteChanged || onDelete === empty) {
                        // The delete action gets both optionsState and confirmState, but it is
                        // rebuilt only when optionsState changes.
                        onDelete = OptionsActionWithState(optionsState, confirmState, 2)
                        impl.updateRememberedValue(onDelete)
                    }
                    Texts.Text(
                        deleteLabel, ThemeComponents.clickable(deleteModifier, onDelete as () -> Unit), deleteColor, null,
                        deleteFontSize, 0L, null, null, deleteLineHeight, 0, false, 0, 0, null, deleteStyle, impl,
                        24576, 48, 129000
                    )
                    // This divider separates delete from cancel.
                    ThemeComponents.Divider(0.0f, 0, 7, 0L, impl, null)

                    // The cancel entry uses the secondary text colour and OptionsAction case 1.
                    val cancelLabel = ComposeHelpers.stringResource(impl, R.string.cancel_en)
                    val cancelFontSize = UiKit.sp(16)
                    val cancelLineHeight = UiKit.sp(24)
                    val cancelColor = AppTheme.colors(impl).secondaryText.color
                    val cancelStyle = TextStyle.copyWith(
                        typography.body as TextStyle, 0L, 0L, null, null, 0L,
                        null, 3, 0L, null, null, 0, 16744447
                    )
                    val cancelModifier = androidx.compose.foundation.layout.u2bb_2.ˏ(
                        androidx.compose.foundation.layout.u2be_2.ʾ(modifier, 1.0f), padding
                    )
                    val cancelChanged = impl.changed(optionsState)
                    var onCancel = impl.rememberedValue()
                    if (cancelChanged || onCancel === empty) {
                        onCancel = OptionsAction(optionsState, 1)
                        impl.updateRememberedValue(onCancel)
                    }
                    Texts.Text(
                        cancelLabel, ThemeComponents.clickable(cancelModifier, onCancel as () -> Unit), cancelColor, null,
                        cancelFontSize, 0L, null, null, cancelLineHeight, 0, false, 0, 0, null, cancelStyle, impl,
                        24576, 48, 129000
                    )
                    // Closes the column node started for this menu. It is reached only on the
                    // executing branch.
                    impl.end(true)
                } else {
                    impl.skipToGroupEnd()
                }
                return Unit
            }

            else -> {
                // Every case number not listed above, including negative ones, lands here and
                // renders the message menu. The selection callback accepts any value.
                val menuState = arg0 as MessageMenuState
                val onSelect = arg1 as (Any?) -> Unit
                MessageOptionsComposables.MessageMenu(menuState, onSelect, p0 as Composer, RuntimeHelpers.updateChangedFlags(1))
                return Unit
            }
        }
    }
}
