package app.dialog2

import app.composition.ComposableBlock
import app.achievements.ui.ComposeLambdaSwitch
import amen.blessed.app.R
import android.widget.Toast
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.DividerDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import app.launcher.invokeComposable
import kotlinx.coroutines.flow.Flow
import units.colorArg

/**
 * The app's shared widgets: images, switches, bars, dialogs, empty and error states, and the click
 * modifiers. Most are called the compiled way (explicit composer, change flags and a default mask);
 * a zero color or a null argument stands for the default.
 */
@Suppress("UNCHECKED_CAST")
object AppComponents {
    private fun clickAction(onClick: Any?): () -> Unit = { (onClick as? Function0<*>)?.invoke() }

    /** The verse player's ending page footer: which devotional ([verseKey], morning_verse or night_verse) was heard. */
    @JvmStatic
    fun ShowFooter(modifier: Modifier?, verseKey: String, composer: Composer, changed: Int, default: Int) = invokeComposable({
        val label = if (verseKey == "night_verse") R.string.night_devotional else R.string.morning_devotional
        Box(modifier ?: Modifier.fillMaxSize(), contentAlignment = Alignment.BottomCenter) {
            Text(stringResource(label), Modifier.padding(24.dp), color = AppTheme.colors.textSecondary.color, style = AppTheme.typography.caption)
        }
    }, composer, changed)

    /** A paged list's loading row: the first commit's ComposeLambdaSwitch case 7 (a spinner in the middle of the width). */
    val Placeholder: @Composable LazyItemScope.() -> Unit = ComposableBlock(-1_541_082_217, ComposeLambdaSwitch(7), false)

    /** A paged list's end footer, "No more data": the first commit's ComposeLambdaSwitch case 6. */
    val ContentLambda: @Composable LazyItemScope.() -> Unit = ComposableBlock(1_318_862_540, ComposeLambdaSwitch(6), false)

    /**
     * A paged list's rows and its state rows, each block adding its own items to [scope]: [rows] the
     * loaded items; with no item loaded, [errorPage] after a failed refresh, [emptyPage] once the
     * last page came back empty, else [loadingRow]; under loaded items, [errorPage] after a failed
     * append, [loadingRow] while the next page loads, [endRow] after the last page. [default] is the
     * compiled call's default mask (a block passed as null adds nothing).
     */
    @JvmStatic
    fun pagedItems(
        scope: LazyListScope, items: LazyPagingItems<*>, rows: (LazyListScope) -> Any?,
        emptyPage: ((LazyListScope) -> Any?)?, errorPage: ((LazyListScope) -> Any?)?,
        loadingRow: ((LazyListScope) -> Any?)?, endRow: ((LazyListScope) -> Any?)?, default: Int,
    ) {
        rows(scope)
        val refresh = items.loadState.refresh
        val append = items.loadState.append
        val block = when {
            items.itemCount == 0 && refresh is LoadState.Error -> errorPage
            items.itemCount == 0 && refresh is LoadState.NotLoading && append.endOfPaginationReached -> emptyPage
            items.itemCount == 0 -> loadingRow
            append is LoadState.Error -> errorPage
            append is LoadState.Loading -> loadingRow
            append.endOfPaginationReached -> endRow
            else -> null
        }
        block?.invoke(scope)
    }

    /**
     * A list of [books] in [viewModel]'s scroll state: [header] above, [item] for each book (the book,
     * composer, changed), [footer] below; [key] keys the list (a new key starts it anew).
     */
    @JvmStatic
    fun LazyPagingList(
        modifier: Modifier, key: Any?, viewModel: ui.BibleViewModel, books: books.BookList,
        header: Function3<*, *, *, *>, item: Function3<*, *, *, *>, footer: Function3<*, *, *, *>,
        composer: Composer, changed: Int, changed1: Int,
    ) = invokeComposable({
        androidx.compose.runtime.key(key) {
            LazyColumn(modifier, state = viewModel.listState) {
                item { ComposableBlock<Function3<LazyItemScope, Composer, Int, Any?>>(header)(this, currentComposer, 0) }
                items(books.size) { ComposableBlock<Function3<Any?, Composer, Int, Any?>>(item)(books[it], currentComposer, 0) }
                item { ComposableBlock<Function3<LazyItemScope, Composer, Int, Any?>>(footer)(this, currentComposer, 0) }
            }
        }
    }, composer, changed)

    // ---- click modifiers

    @JvmStatic fun clickable(modifier: Modifier, onClick: Any?): Modifier = modifier.clickable(onClick = clickAction(onClick))
    @JvmStatic fun clickableModifier(modifier: Modifier, onClick: Any?): Modifier = clickable(modifier, onClick)
    @JvmStatic fun addTouchAreaStates(modifier: Modifier, onClick: Any?): Modifier = clickable(modifier, onClick)

    /** clickable without a ripple */
    @JvmStatic fun noRippleClickable(modifier: Modifier, onClick: Any?): Modifier =
        modifier.clickable(interactionSource = null, indication = null, onClick = clickAction(onClick))
    @JvmStatic fun clickableNoRipple(modifier: Modifier, onClick: Any?): Modifier = noRippleClickable(modifier, onClick)
    @JvmStatic fun clickableWithoutRipple(modifier: Modifier, onClick: Any?): Modifier = noRippleClickable(modifier, onClick)

    // ---- images (modifier, drawable, content description, tint/filter, composer, changed, default)

    @JvmStatic fun ResourceImage(
        modifier: Modifier?, resId: Int, description: Any?, tint: Any?, composer: Composer, changed: Int, default: Int,
    ) = invokeComposable({ DrawableImage(modifier, resId, description, tint) }, composer, changed)

    @JvmStatic fun ResourceImage(
        modifier: Modifier?, resId: Int, description: Any?, alignment: Any?, tint: Any?, scale: Any?, alpha: Any?,
        filter: Any?, composer: Composer, changed: Int, default: Int,
    ) = invokeComposable({ DrawableImage(modifier, resId, description, tint) }, composer, changed)

    @JvmStatic fun ShowClickableSurface(
        modifier: Modifier?, resId: Int, description: Any?, tint: Any?, composer: Composer, changed: Int, default: Int,
    ) = ResourceImage(modifier, resId, description, tint, composer, changed, default)

    @JvmStatic fun PaddedBox(
        modifier: Modifier?, resId: Int, description: Any?, tint: Any?, composer: Composer, changed: Int, default: Int,
    ) = ResourceImage(modifier, resId, description, tint, composer, changed, default)

    @JvmStatic fun inflateCancelButton(
        modifier: Modifier?, resId: Int, description: Any?, tint: Any?, composer: Composer, changed: Int, default: Int,
    ) = ResourceImage(modifier, resId, description, tint, composer, changed, default)

    @Composable fun NetworkImage(modifier: Modifier, resId: Int) = DrawableImage(modifier, resId, null, null)

    @Composable fun TintedIcon(modifier: Modifier, resId: Int) = DrawableImage(modifier, resId, null, null)

    /** a label from a string resource */
    @Composable fun ShowClickableSurface(modifier: Modifier, stringResId: Int) {
        Box(modifier, contentAlignment = Alignment.Center) { Text(stringResource(stringResId), textAlign = TextAlign.Center) }
    }

    @Composable private fun DrawableImage(modifier: Modifier?, resId: Int, description: Any?, tint: Any?) {
        val color = colorArg(tint)
        Image(
            painterResource(resId), description as? String, modifier ?: Modifier,
            colorFilter = if (color == Color.Unspecified) null else ColorFilter.tint(color),
        )
    }

    // ---- switches (modifier, checked, enabled, checked color, unchecked color, onCheckedChange, composer, changed, default)

    @JvmStatic fun AppSwitch(
        modifier: Modifier?, checked: Boolean, enabled: Boolean, checkedColor: Any?, uncheckedColor: Any?,
        onCheckedChange: Any?, composer: Composer, changed: Int, default: Int,
    ) = invokeComposable({
        val checkedTrack = colorArg(checkedColor)
        val uncheckedTrack = colorArg(uncheckedColor)
        Switch(
            checked, { (onCheckedChange as? Function1<Any?, Any?>)?.invoke(it) }, modifier ?: Modifier,
            enabled = default and 4 != 0 || enabled,
            colors = SwitchDefaults.colors(checkedTrackColor = checkedTrack, uncheckedTrackColor = uncheckedTrack),
        )
    }, composer, changed)

    @JvmStatic fun ViewStateToggle(
        modifier: Modifier?, checked: Boolean, enabled: Boolean, checkedColor: Any?, uncheckedColor: Any?,
        onCheckedChange: Any?, composer: Composer, changed: Int, default: Int,
    ) = AppSwitch(modifier, checked, enabled, checkedColor, uncheckedColor, onCheckedChange, composer, changed, default)

    @JvmStatic fun styledSurface(
        modifier: Modifier?, checked: Boolean, enabled: Boolean, checkedColor: Any?, uncheckedColor: Any?,
        onCheckedChange: Any?, composer: Composer, changed: Int, default: Int,
    ) = AppSwitch(modifier, checked, enabled, checkedColor, uncheckedColor, onCheckedChange, composer, changed, default)

    // ---- bars and buttons

    /**
     * the page's top bar: back icon (when onBack is given, or left to its default (bit 8 of default),
     * which closes the page) and the title (titleRes, iconRes, …, onBack, …)
     */
    @JvmStatic fun navBackBar(
        titleRes: Int, iconRes: Int, light: Boolean, onBack: Any?, titleColor: Any?, modifier: Modifier?,
        composer: Composer, changed: Int, default: Int,
    ) = invokeComposable({
        val context = LocalContext.current
        Box((modifier ?: Modifier).fillMaxWidth().height(44.dp)) {
            if (onBack != null || default and 8 != 0) {
                Icon(
                    painterResource(if (iconRes != 0) iconRes else R.drawable.ic_nav_back), null,
                    Modifier.align(Alignment.CenterStart).padding(start = 12.dp).size(24.dp).clickable(
                        onClick = if (onBack != null) clickAction(onBack) else { { if (context is android.app.Activity) context.finish() } },
                    ),
                    tint = Color.Unspecified,
                )
            }
            if (titleRes != 0) Text(stringResource(titleRes), Modifier.align(Alignment.Center), colorArg(titleColor))
        }
    }, composer, changed)

    /**
     * the page's top bar with an action icon at its end: the back icon (finishing the page when onBack
     * is null), the title, and actionIconRes running onAction. Java callers that pass (0, null) for
     * (titleColor, modifier) land here: without an action it is the plain bar.
     */
    @JvmStatic fun navBackBar(
        titleRes: Int, iconRes: Int, light: Boolean, onBack: Any?, actionIconRes: Int, onAction: Function0<*>?,
        composer: Composer, changed: Int, default: Int,
    ) = if (onAction == null) navBackBar(titleRes, iconRes, light, onBack, null as Any?, null, composer, changed, default) else invokeComposable({
        val context = LocalContext.current
        Box(Modifier.fillMaxWidth().height(44.dp)) {
            Icon(
                painterResource(if (iconRes != 0) iconRes else R.drawable.ic_nav_back), null,
                Modifier.align(Alignment.CenterStart).padding(start = 12.dp).size(24.dp).clickable {
                    if (onBack != null) clickAction(onBack)() else (context as? android.app.Activity)?.finish()
                },
                tint = Color.Unspecified,
            )
            Text(stringResource(titleRes), Modifier.align(Alignment.Center))
            Icon(
                painterResource(actionIconRes), null,
                Modifier.align(Alignment.CenterEnd).padding(end = 12.dp).size(24.dp).clickable { onAction.invoke() },
                tint = Color.Unspecified,
            )
        }
    }, composer, changed)

    @JvmStatic fun Title(
        titleRes: Int, iconRes: Int, light: Boolean, onBack: Any?, titleColor: Any?, modifier: Modifier?,
        composer: Composer, changed: Int, default: Int,
    ) = navBackBar(titleRes, iconRes, light, onBack, titleColor, modifier, composer, changed, default)

    /** a text button (label, icon, …, onClick, …) */
    @JvmStatic fun LabelButton(
        label: String, iconRes: Int, enabled: Boolean, onClick: Any?, color: Any?, modifier: Modifier?,
        composer: Composer, changed: Int, default: Int,
    ) = invokeComposable({
        TextButton(clickAction(onClick), modifier ?: Modifier) { Text(label, color = colorArg(color)) }
    }, composer, changed)

    // ---- dividers

    @JvmStatic fun DividerLine(modifier: Any?, composer: Composer, changed: Int) =
        invokeComposable({ HorizontalDivider(modifier as? Modifier ?: Modifier) }, composer, changed)

    /** divider(thickness, …, color, composer, modifier) */
    @JvmStatic fun divider(thickness: Float, changed: Int, default: Int, color: Any?, composer: Composer, modifier: Modifier?) =
        invokeComposable({
            val c = colorArg(color).takeIf { it != Color.Unspecified } ?: DividerDefaults.color
            if (thickness > 0f) HorizontalDivider(modifier ?: Modifier, thickness.dp, c)
            else HorizontalDivider(modifier ?: Modifier, color = c)
        }, composer, changed)

    // ---- dialogs, toasts and page states

    /** the message dialog of a MessageDialogViewState (colors: 0 keeps the theme's) */
    @JvmStatic fun MessageDialog(
        state: Any?, c1: Long, c2: Long, c3: Long, c4: Long, c5: Any?, c6: Long, composer: Composer, changed: Int, default: Int,
    ) = invokeComposable({ MessageDialogContent(state as? MessageDialogViewState) }, composer, changed)

    @Composable private fun MessageDialogContent(state: MessageDialogViewState?) {
        if (state == null || !state.visible) return
        AlertDialog(
            onDismissRequest = state.onDismissRequest,
            confirmButton = { TextButton(state.onClickRightButton) { Text(state.rightButtonText) } },
            dismissButton = if (state.leftButtonText.isEmpty()) null else {
                { TextButton(state.onClickLeftButton) { Text(state.leftButtonText) } }
            },
            title = if (state.title.isEmpty()) null else { { Text(state.title) } },
            text = { Text(state.subtitle) },
        )
    }

    /**
     * The picker dialog's body: [title], [message], then the cancel button labelled [tag] ([onDismiss]) when [checked]
     * and the [label] button ([onConfirm]) when [enabled]; the dialog's check state [isChecked] draws nothing here.
     */
    @JvmStatic fun ContentColor(
        label: String, tag: String, isChecked: Boolean, title: String, message: String, checked: Boolean, enabled: Boolean,
        onDismiss: Function0<*>, onConfirm: Function0<*>, composer: Composer, changed: Int,
    ) = invokeComposable({
        Column(Modifier.fillMaxWidth().background(AppTheme.colors.dialogBackground.color).padding(24.dp)) {
            if (title.isNotEmpty()) Text(title, color = AppTheme.colors.textPrimary.color, style = AppTheme.typography.title)
            if (message.isNotEmpty()) Text(message, Modifier.padding(top = 12.dp), color = AppTheme.colors.textSecondary.color, style = AppTheme.typography.body)
            Row(Modifier.fillMaxWidth().padding(top = 16.dp), horizontalArrangement = Arrangement.End) {
                if (checked) TextButton({ onDismiss.invoke() }) { Text(tag) }
                if (enabled) TextButton({ onConfirm.invoke() }) { Text(label) }
            }
        }
    }, composer, changed)

    /** the message dialog of [data] on [background], in the reminder dialog's colors */
    @Composable fun ApplyViewState(data: MessageDialogViewState, background: Color) = MessageDialog(
        data, background, AppTheme.colors.primary.color, AppTheme.colors.body.color, AppTheme.colors.surface.color,
    )

    /** the dialog a view state asks for: a loading dialog or a message dialog */
    @Composable fun ExpandableTextWithState(state: Any?) = StateDialog(state)

    /** The status bar's icons follow [style]'s background: dark on a light page, light on a dark one. */
    @JvmStatic fun ScreenStyleEffect(modifier: Modifier?, style: app.verse.player.ScreenStyle, composer: Composer, changed: Int) =
        SharedWidgets.statusBarIconsFor(style.backgroundColor, composer, changed)

    @JvmStatic fun ExpandableTextWithState(modifier: Modifier?, state: Any?, composer: Composer, changed: Int, default: Int) =
        invokeComposable({ StateDialog(state) }, composer, changed)

    @Composable private fun StateDialog(state: Any?) {
        when (state) {
            is LoadingDialogViewState -> if (state.visible.value) {
                Dialog({ if (state.cancelable.value) state.hide() }) {
                    Box(Modifier.size(96.dp).background(Color(0xCC000000)), contentAlignment = Alignment.Center) {
                        CircularProgressIndicator(color = Color.White)
                    }
                }
            }
            is MessageDialogViewState -> MessageDialogContent(state)
            is androidx.compose.runtime.State<*> -> StateDialog(state.value)
        }
    }

    /** shows each message the flow emits (a string or a string resource) as a toast */
    @JvmStatic fun ToastHost(modifier: Modifier?, messages: Any?, composer: Composer, changed: Int, default: Int) =
        invokeComposable({
            val context = LocalContext.current
            LaunchedEffect(messages) {
                (messages as? Flow<Any?>)?.collect {
                    val text = if (it is Int) context.getString(it) else it?.toString() ?: return@collect
                    Toast.makeText(context, text, Toast.LENGTH_SHORT).show()
                }
            }
        }, composer, changed)

    /** the page's error state: picture, message and a retry button calling onRetry */
    @JvmStatic fun ShowStateContent(
        modifier: Modifier?, color: Long, imageRes: Int, textRes: Int, onRetry: Any?, composer: Composer, changed: Int, default: Int,
    ) = invokeComposable({
        Column(
            (modifier ?: Modifier).fillMaxWidth().padding(24.dp),
            Arrangement.spacedBy(16.dp), Alignment.CenterHorizontally,
        ) {
            Image(painterResource(if (imageRes != 0) imageRes else R.drawable.pic_default_error), null, Modifier.size(160.dp))
            Text(
                stringResource(if (textRes != 0) textRes else R.string.network_error_please_check_your_connection),
                color = colorArg(color), textAlign = TextAlign.Center,
            )
            TextButton(clickAction(onRetry)) { Text(stringResource(R.string.retry)) }
        }
    }, composer, changed)

    /** a list item that reports a failed load and retries on tap */
    @JvmStatic fun ErrorRetryItem(onRetry: Any?, composer: Composer, changed: Int) = invokeComposable({
        Box(Modifier.fillMaxWidth().clickable(onClick = clickAction(onRetry)).padding(16.dp), contentAlignment = Alignment.Center) {
            Text(stringResource(R.string.request_failed_retry), textAlign = TextAlign.Center)
        }
    }, composer, changed)

    /**
     * a panel while [visible]: the first commit's app.ui.composables.ContentLambda case 0 (the sheet under the top
     * 88 dp, expanding from the top over the scrim; back or a tap outside calls onClose)
     */
    @Composable fun AnimatedPanel(modifier: Modifier, visible: Boolean, onClose: () -> Unit, content: @Composable () -> Unit) {
        val panel = androidx.compose.runtime.remember(visible, onClose, content) {
            ComposableBlock<@Composable androidx.compose.animation.AnimatedVisibilityScope.() -> Unit>(
                -1_087_634_452, app.ui.composables.ContentLambda(visible, onClose, content, 0), true,
            )
        }
        AnimatedVisibility(visible, modifier, enter = fadeIn(), exit = fadeOut(), content = panel)
    }

    /**
     * A text cut to [maxLines] until expanded, with the [expandLabel] / [collapseLabel] link below it
     * (in [labelColor], a packed color) that calls [onExpandedChange] with the other state.
     */
    @JvmStatic
    fun ExpandableText(modifier: Modifier?, expandLabel: String, maxLines: Int, collapseLabel: String, text: String, labelColor: Long,
                       textStyle: TextStyle, labelStyle: TextStyle, expanded: Boolean, onExpandedChange: (Boolean) -> Unit,
                       composer: Composer, changed: Int, default: Int) = invokeComposable({
        ExpandableTextBody(modifier ?: Modifier, AnnotatedString(text), maxLines, expandLabel, collapseLabel, labelColor, textStyle, labelStyle, expanded, onExpandedChange)
    }, composer, changed)

    /** [ExpandableText] over a styled text. */
    @JvmStatic
    fun ExpandableText(modifier: Modifier?, text: AnnotatedString, maxLines: Int, expandLabel: String, collapseLabel: String, labelColor: Long,
                       textStyle: TextStyle, labelStyle: TextStyle, expanded: Boolean, onExpandedChange: (Boolean) -> Unit,
                       composer: Composer, changed: Int, default: Int) = invokeComposable({
        ExpandableTextBody(modifier ?: Modifier, text, maxLines, expandLabel, collapseLabel, labelColor, textStyle, labelStyle, expanded, onExpandedChange)
    }, composer, changed)

    @Composable internal fun ExpandableTextBody(modifier: Modifier, text: AnnotatedString, maxLines: Int, expandLabel: String, collapseLabel: String,
                                               labelColor: Long, textStyle: TextStyle, labelStyle: TextStyle, expanded: Boolean, onExpandedChange: (Boolean) -> Unit) {
        Column(modifier) {
            Text(text, style = textStyle, maxLines = if (expanded) Int.MAX_VALUE else maxLines, overflow = TextOverflow.Ellipsis)
            Text(
                if (expanded) collapseLabel else expandLabel,
                Modifier.clickable { onExpandedChange(!expanded) },
                color = colorArg(labelColor),
                style = labelStyle,
            )
        }
    }

    /** The comment panel at the bottom of the screen, with [onClose] on its scrim; the body is [app.util3.SeatController.CommentPanel]. */
    @JvmStatic fun show(content: String, onClose: () -> Unit, onClick: () -> Unit, commentAdd: (String) -> Unit, composer: Composer, changed: Int) =
        invokeComposable({
            Box(Modifier.fillMaxSize().clickable(onClick = onClose)) {
                Box(Modifier.align(Alignment.BottomCenter).fillMaxWidth().background(AppTheme.colors.dialogBackground.color).clickable {}.padding(24.dp)) {
                    app.util3.SeatController.CommentPanel(content, onClick, commentAdd)
                }
            }
        }, composer, changed)

    /** A section whose header arrow calls [onToggle]; [content] shows below it while [expanded] (app.blessing.tasks.ActionFunction kind 7). */
    @JvmStatic
    fun ExpandableSection(modifier: Modifier, expanded: Boolean, onToggle: () -> Unit, content: u5d9u1d4e.u2bd_2, composer: Composer, changed: Int) = invokeComposable({
        Column(modifier) {
            TextButton(onClick = onToggle) { Text(if (expanded) "\u25B2" else "\u25BC") }
            if (expanded) content.invoke(androidx.compose.runtime.currentComposer, 0)
        }
    }, composer, changed)
}
