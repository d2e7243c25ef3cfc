package app.bible

import amen.blessed.app.R
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.dialog2.AppTheme
import app.ui.compose.FontSizeObserver
import app.ui.compose.LifecycleDisposer
import app.ui.compose.MessageListContent
import reminder.permission.event.ReminderPermissionEvent

/**
 * The Bible reader: the chapter in view (its book and number opening the selector), its verses
 * (a tap selects one), and the previous/next chapter buttons where such a chapter exists.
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
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(AppTheme.colors.background.color)
            .statusBarsPadding()
            .padding(horizontal = 16.dp, vertical = 12.dp),
    ) {
        Text(
            text = if (page == null) stringResource(R.string.main_tab_bible) else "${page.bookNoAlias} ${page.chapterNo}",
            modifier = Modifier.clickable { actions.onClickTopBarVerseCode.invoke() },
            color = AppTheme.colors.primaryText.color,
            style = AppTheme.typography.heading,
        )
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
    }
}
