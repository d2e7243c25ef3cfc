package app.bible

import amen.blessed.app.R
import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowLeft
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import app.bible.host.BibleShareHost
import app.dialog2.AppComponents
import app.dialog2.AppTheme
import app.dispatch2.BlessingController
import app.ui.compose.BibleScreens
import app.ui.compose.FontSizeObserver
import app.ui.compose.FontSizePanel
import app.ui.compose.LifecycleDisposer
import app.ui.compose.MessageListContent
import app.ui.compose.ScreenContentLambda
import audio.AudioPlayerViewModel
import audio.PlayerSheetUiState
import editor.NoteEditor
import palette.PaletteWidgets
import playback.MediaRepeatMode
import reminder.permission.event.ReminderPermissionEvent

/**
 * The Bible reader: the chapter in view (its book and number opening the selector), the read timer while it
 * runs, the search, version, font and audio buttons, its verses (a tap selects one), the previous/next chapter
 * buttons where such a chapter exists, and the function panel while verses are selected; over them the page
 * guide and the welcome while the view model shows them, and the font, version, note, bookmark and audio
 * dialogs of the view models' states.
 */
@Composable
fun BibleReaderScreen(viewModel: BibleEmptyState) {
    val page = viewModel.getPageViewState().pageList.getOrNull(viewModel.getChapterSelection().pageIndex)
    val actions = viewModel.verseActions
    // The read timer and the page's jobs follow the page's lifecycle (the first commit's observer).
    val context = LocalContext.current
    val lifecycleOwner = LocalLifecycleOwner.current
    DisposableEffect(lifecycleOwner, viewModel) {
        val host = ReminderPermissionEvent()
        val observer = FontSizeObserver(context, host, viewModel)
        lifecycleOwner.lifecycle.addObserver(observer)
        LifecycleDisposer(viewModel, host, lifecycleOwner, observer)
    }
    // The share icon's verses go to the first commit's share dialog (BlessingController's share kind).
    val fragmentActivity = context as? FragmentActivity
    LaunchedEffect(viewModel, fragmentActivity) {
        val host = fragmentActivity ?: return@LaunchedEffect
        viewModel.eventChannel.collect(BlessingController(object : BibleShareHost {
            override val activity: FragmentActivity = host
        }, 2))
    }
    val owner = LocalViewModelStoreOwner.current
    var player by remember { mutableStateOf<AudioPlayerViewModel?>(null) }
    val functions = viewModel.functionDialogState.value
    BackHandler(functions.visible) { functions.onDismissRequest() }
    Box(Modifier.fillMaxSize()) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(AppTheme.colors.background.color)
                .statusBarsPadding()
                .padding(horizontal = 16.dp, vertical = 12.dp),
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(
                    text = if (page == null) stringResource(R.string.main_tab_bible) else "${page.bookNoAlias} ${page.chapterNo}",
                    modifier = Modifier.weight(1f).clickable { actions.onClickTopBarVerseCode.invoke() },
                    color = AppTheme.colors.primaryText.color,
                    style = AppTheme.typography.heading,
                )
                ReadTimer(viewModel.timerState)
                // The buttons keep to the title's height, which leaves the chapter list its room.
                Icon(Icons.Filled.Search, stringResource(R.string.bible_search), TopBarButton { actions.onClickSearchIcon.invoke() }, AppTheme.colors.primaryText.color)
                Text(
                    viewModel.getPageViewState().bibleVersion.code,
                    Modifier.clickable(role = Role.Button) { actions.onClickBibleVersion.invoke() }.padding(horizontal = 8.dp, vertical = 4.dp),
                    color = AppTheme.colors.accent.color,
                )
                Icon(painterResource(R.drawable.pic_font_enlarge), null, TopBarButton { actions.onClickFontIcon.invoke() }, AppTheme.colors.primaryText.color)
                Icon(Icons.Filled.PlayArrow, stringResource(R.string.play), TopBarButton {
                    actions.onRequestShowMediaDialog.invoke()
                    // The chapter plays; the audio dialog shows the player's sheet.
                    player = owner?.let { ViewModelProvider(it)[AudioPlayerViewModel::class.java] }?.apply { sheetState.value = PlayerSheetUiState(true) }
                }, AppTheme.colors.primaryText.color)
            }
            if (page != null) {
                // The first commit's chapter list (MessageListContent kind 0): the verses, "mark as read" while the
                // chapter is unread, the logo and the version's copyright line.
                val verses = remember(page) { page.verseList }.collectAsState(null).value.orEmpty()
                val read = remember(page) { page.chapterRead }.collectAsState(null).value != null
                val listState = remember(page) { mutableStateOf<Any?>(null) }.apply { value = verses }
                val fontState = remember { mutableStateOf<Any?>(null) }.apply { value = viewModel.fontSettingsState.value.selectedFontSetting }
                val readState = remember(page) { mutableStateOf<Any?>(null) }.apply { value = read }
                val scope = rememberCoroutineScope()
                // Its rows come once the verses are read: the list keeps its first visible row by key, so the fixed rows
                // drawn alone first would hold the view at the chapter's end.
                val list: LazyListScope.() -> Unit = if (verses.isEmpty()) { {} } else
                    MessageListContent(listState, actions, scope, viewModel, fontState, readState, viewModel.getPageViewState().bibleVersion)
                CompositionLocalProvider(LocalContentColor provides AppTheme.colors.primaryText.color) {
                    LazyColumn(modifier = Modifier.weight(1f).fillMaxWidth(), state = page.lazyListState, content = list)
                }
                Row {
                    if (page.hasPreChapter) {
                        TextButton(onClick = { actions.onClickPreviousChapterIcon.invoke() }) { Text(stringResource(R.string.previous)) }
                    }
                    if (page.hasNextChapter) {
                        TextButton(onClick = { actions.onClickNextChapterIcon.invoke() }) { Text(stringResource(R.string.next)) }
                    }
                }
            }
            if (functions.visible) FunctionPanel(functions, actions)
        }
        // The page guide: the first commit's steps (ScreenContentLambda 0) as its step changes.
        val guide = viewModel.guidePageState.value
        if (guide.visible) {
            AnimatedContent(guide.step, Modifier.fillMaxSize()) { step -> ScreenContentLambda(guide, 0).invoke(this, step, currentComposer, 0) }
        }
        val welcome = viewModel.welcomeAnimationEnd.value
        if (welcome.visible) {
            val fade = remember { Animatable(0f) }
            LaunchedEffect(welcome) {
                fade.animateTo(1f, tween(1000))
                welcome.onAnimationEnd.invoke()
            }
            Text(
                stringResource(R.string.onboarding_title),
                Modifier.align(Alignment.Center).graphicsLayer { alpha = fade.value },
                color = AppTheme.colors.primaryText.color,
                style = AppTheme.typography.heading,
            )
        }
    }
    FontSizePanel(viewModel.fontSettingsState.value)
    BibleScreens.BibleVersionDialog(viewModel.versionDialogState.value, currentComposer, 0)
    NoteEditor.EditorDialog(viewModel.noteDialogState.value)
    AppComponents.MessageDialog(viewModel.deleteBookmarkDialogState.value, 0L, 0L, 0L, 0L, null, 0L, currentComposer, 0, 0)
    player?.let { AudioDialog(it) }
}

/** A top bar icon's button: 24dp icons in 4dp of padding. */
private fun TopBarButton(onClick: () -> Unit) = Modifier.clickable(role = Role.Button, onClick = onClick).padding(4.dp).size(24.dp)

/** The read timer while it shows: its ring of the reading done and the time left. */
@Composable
private fun ReadTimer(timer: BibleReadTimerViewState) {
    if (!timer.visible.value) return
    Box(Modifier.size(28.dp)) {
        BibleScreens.ProgressBar(
            Modifier.fillMaxSize(), timer.progress.value, -90f, AppTheme.colors.divider.argb, AppTheme.colors.accent.argb, 3f,
            currentComposer, 0,
        )
    }
    Text(timer.readTime.value, Modifier.padding(start = 4.dp), color = AppTheme.colors.textSecondary.color)
}

/**
 * The function panel of the selected verses: the highlight colours (the shared one ringed), note, bookmark,
 * share, copy and the check mark that lets the selection go, then the AI chat's questions.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun FunctionPanel(state: FunctionDialogState, actions: BiblePageActionViewState) {
    Column(Modifier.fillMaxWidth().background(AppTheme.colors.dialogBackground.color).padding(vertical = 8.dp)) {
        val colorLabel = stringResource(R.string.bible_highlight_color)
        Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
            for (color in BibleHighlightColor.colors) {
                Box(Modifier.semantics { contentDescription = colorLabel }) {
                    PaletteWidgets.Swatch(color, color.day == state.selectedHighlightColor) { state.onClickHighlightColor(color.day) }
                }
            }
        }
        FlowRow {
            TextButton(state.onClickNoteIcon) { Text(stringResource(R.string.bible_notes)) }
            TextButton(state.onClickBookmarkIcon) { Text(stringResource(R.string.bible_bookmarks)) }
            TextButton(state.onClickShareIcon) { Text(stringResource(R.string.share)) }
            TextButton(state.onClickCopyIcon) { Text(stringResource(R.string.copy_)) }
            TextButton({ actions.dismissFunctionDialogAndCancelSelectAllVerse.invoke() }) { Text(stringResource(R.string.ok)) }
        }
        Text(stringResource(R.string.ask_bebe), color = AppTheme.colors.textSecondary.color)
        for (question in state.questions) {
            Text(
                question,
                Modifier.fillMaxWidth().clickable { state.onClickAiChat(question) }.padding(vertical = 6.dp),
                color = AppTheme.colors.primaryText.color,
            )
        }
    }
}

/**
 * The chapter's audio while the player's sheet shows: its title, previous, play or pause, next, the repeat mode
 * and the download page; each control is the first commit's player action (ActionFunctionRef).
 */
@Composable
private fun AudioDialog(player: AudioPlayerViewModel) {
    if (!player.sheetState.value.isVisible) return
    val ui = player.uiState.value
    fun action(name: String, id: Int) = ActionFunctionRef(0, player, AudioPlayerViewModel::class.java, name, "$name()V", 0, id)
    val close = action("dismissSheet", 29)
    AlertDialog(
        onDismissRequest = { close.invoke() },
        confirmButton = { TextButton({ close.invoke() }) { Text(stringResource(R.string.close)) } },
        title = { Text(ui.title) },
        text = {
            Row(verticalAlignment = Alignment.CenterVertically) {
                IconButton({ action("skipToPrevious", 15).invoke() }) {
                    Icon(Icons.AutoMirrored.Filled.KeyboardArrowLeft, stringResource(R.string.previous))
                }
                IconButton({ action("playOrPause", 13).invoke() }) {
                    Icon(painterResource(if (ui.isPlaying) R.drawable.ic_player_pause else R.drawable.ic_player_play), stringResource(R.string.play), Modifier.size(32.dp))
                }
                IconButton({ action("skipToNext", 14).invoke() }) {
                    Icon(Icons.AutoMirrored.Filled.KeyboardArrowRight, stringResource(R.string.next))
                }
                IconButton({ action("switchRepeatMode", 11).invoke() }) {
                    val icon = when (ui.repeatMode) {
                        MediaRepeatMode.ListCycle -> R.drawable.ic_audio_repeat_white
                        MediaRepeatMode.SingleCycle -> R.drawable.ic_player_repeatone_white
                        MediaRepeatMode.OrderPlay -> R.drawable.ic_audio_order_white
                    }
                    Icon(painterResource(icon), null, Modifier.size(24.dp))
                }
                TextButton({ action("download", 12).invoke() }) { Text(stringResource(R.string.download)) }
            }
        },
    )
}
