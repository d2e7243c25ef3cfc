package android.support.v4.media.session

import amen.blessed.app.R
import android.os.Trace
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.blessed.lambdas.ImListenerRegistry
import app.compose.state.PagingSource
import app.follow.DisposeAction
import app.follow.LongValueCallback
import app.quiz.flawless.QuizStillOnYourWayToPerfectDialogViewState
import app.quiz.flawless.StillOnYourWayDialog
import app.quiz.flawless.StillOnYourWayDialogBody
import app.range.TextRangePacker
import u2d1u2071.u2c6_2

/**
 * R8-merged holder (class ʼ) of app functions. ʻˉ is called right before a full-screen ad is shown;
 * its effect is not visible in the tree and nothing the app does depends on it, so it does nothing.
 */
object u2bc {
    @JvmStatic
    fun ʻˉ() {
    }

    /** The streak check's day check-in from its state, today checked. */
    @JvmStatic
    fun ˑ(state: app.streak.check.StreakCheckSuccessState, composer: Composer, changed: Int) =
        app.launcher.invokeComposable({ amen.blessed.app.streak.internal.check.WeekContent(state) }, composer, changed)

    /** A downloaded chapter's key read from its media id ("KJV_Genesis_1.mp3"); null when the id names none. */
    @JvmStatic
    fun ᵔᵔ(mediaId: String): ChapterKey? {
        val parts = mediaId.removeSuffix(".mp3").split('_')
        if (parts.size < 3) return null
        val number = parts.last().toIntOrNull() ?: return null
        return ChapterKey(parts.subList(1, parts.size - 1).joinToString("_"), number)
    }

    /**
     * While a follow list is shown, relation events (ImListenerRegistry) reach its loaded rows
     * through a LongValueCallback; DisposeAction (index 0) takes it out of the registry when the
     * list leaves.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    @Composable
    fun ʼ(items: androidx.paging.compose.LazyPagingItems<*>) {
        DisposableEffect(items) {
            val listener = LongValueCallback(items as PagingSource, 0)
            ImListenerRegistry.addListener(listener)
            DisposeAction(listener, 0)
        }
    }

    /** android.os.Trace.beginSection */
    @JvmStatic
    fun ٴ(sectionName: String) = Trace.beginSection(sectionName)

    /**
     * LazyColumn called the compiled way; a set bit i of [default] leaves parameter i at its default
     * (1 state, 2 contentPadding, 3 reverseLayout, 4 verticalArrangement, 5 horizontalAlignment,
     * 6 flingBehavior, 7 userScrollEnabled).
     */
    @Suppress("UNCHECKED_CAST", "CAST_NEVER_SUCCEEDS")
    @JvmStatic
    fun ʿ(
        modifier: Modifier?,
        state: LazyListState?,
        contentPadding: PaddingValues?,
        reverseLayout: Boolean,
        verticalArrangement: Arrangement.Vertical?,
        horizontalAlignment: Alignment.Horizontal?,
        flingBehavior: FlingBehavior?,
        userScrollEnabled: Boolean,
        overscrollEffect: Any?,
        content: Function1<*, *>,
        composer: Composer,
        changed: Int,
        default: Int,
    ) {
        val body: @Composable () -> Unit = {
            val reverse = if (default and 0x8 != 0) false else reverseLayout
            LazyColumn(
                modifier = modifier ?: Modifier,
                state = if (default and 0x2 != 0 || state == null) rememberLazyListState() else state,
                contentPadding = if (default and 0x4 != 0 || contentPadding == null) PaddingValues() else contentPadding,
                reverseLayout = reverse,
                verticalArrangement = if (default and 0x10 != 0 || verticalArrangement == null) {
                    if (reverse) Arrangement.Bottom else Arrangement.Top
                } else verticalArrangement,
                horizontalAlignment = if (default and 0x20 != 0 || horizontalAlignment == null) Alignment.Start else horizontalAlignment,
                flingBehavior = if (default and 0x40 != 0 || flingBehavior == null) ScrollableDefaults.flingBehavior() else flingBehavior,
                userScrollEnabled = if (default and 0x80 != 0) true else userScrollEnabled,
                content = content as LazyListScope.() -> Unit,
            )
        }
        (body as Function2<Composer, Int, Unit>).invoke(composer, changed and 1)
    }

    /**
     * Compose's EditingBuffer.replace: puts [text] in place of start..end (either order), leaves
     * the cursor after it and ends the composition.
     */
    @JvmStatic
    fun ˈˈ(buffer: u2c6_2, start: Int, end: Int, text: String) {
        val from = minOf(start, end)
        buffer.ᵎ.replace(from, maxOf(start, end), text)
        val cursor = from + text.length
        buffer.ˆ(TextRangePacker.pack(cursor, cursor))
        buffer.ⁱ = null
    }

    /**
     * An input dialog called the compiled way: [title], a field holding [value] (showing [hint]
     * while empty) that hands each edit to [onValueChange], confirm (enabled while
     * [confirmEnabled]) and cancel.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun ˏ(
        confirmEnabled: Boolean,
        title: String,
        value: String,
        hint: String,
        onConfirm: () -> Unit,
        onDismiss: () -> Unit,
        onValueChange: (String) -> Unit,
        composer: Composer,
        changed: Int,
    ) {
        val body: @Composable () -> Unit = {
            AlertDialog(
                onDismissRequest = onDismiss,
                confirmButton = { TextButton(onConfirm, enabled = confirmEnabled) { Text(stringResource(R.string.confirm)) } },
                dismissButton = { TextButton(onDismiss) { Text(stringResource(R.string.cancel)) } },
                title = { Text(title) },
                text = { TextField(value, onValueChange, placeholder = { Text(hint) }, singleLine = true) },
            )
        }
        (body as Function2<Composer, Int, Unit>).invoke(composer, changed and 1)
    }

    /** The quiz home's not-yet-perfect dialog ([StillOnYourWayDialog]), called the compiled way. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun ˉ(state: QuizStillOnYourWayToPerfectDialogViewState, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = { StillOnYourWayDialog(state) }
        (body as Function2<Composer, Int, Unit>).invoke(composer, changed and 1)
    }

    /** That dialog's body ([StillOnYourWayDialogBody]), called the compiled way. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun ˊ(state: QuizStillOnYourWayToPerfectDialogViewState, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = { StillOnYourWayDialogBody(state) }
        (body as Function2<Composer, Int, Unit>).invoke(composer, changed and 1)
    }

    /** The today page's quiz card ([app.home.QuizCard]), called the compiled way. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun ˋ(state: app.challenge.state.QuizTaskState, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = { app.home.QuizCard(state) }
        (body as Function2<Composer, Int, Unit>).invoke(composer, changed and 1)
    }

    /** A challenge card's "more challenges" button, running [onClick], called the compiled way. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun ˎ(onClick: app.balancehistory.compose.ActionDispatcher, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = { TextButton({ onClick.invoke() }) { Text(stringResource(R.string.today_more_challenges)) } }
        (body as Function2<Composer, Int, Unit>).invoke(composer, changed and 1)
    }

    /** An achievement page's info card, called the compiled way. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun י(modifier: Modifier, item: app.achievement.page.InfoCard, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = { app.achievement.page.PageCardBody(modifier, item.title, item.text, false) }
        (body as Function2<Composer, Int, Unit>).invoke(composer, changed and 1)
    }
}
