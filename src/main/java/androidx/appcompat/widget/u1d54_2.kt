package androidx.appcompat.widget

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.mutableStateOf
import app.analytics2.PageRoute
import app.api.BaseViewModel
import app.comment.PendingCommentSync
import app.commentfactory.CommentInput
import app.commentfactory.CommentSectionFactory
import app.di.DependencyResolver
import app.publish.CommentPublisher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * A devotional page's comment publishing (R8 named it ᵔ): [ʿ] makes and keeps the page's comment
 * sections, [text] is the comment being written, and [publish] sends it under the newest section's
 * subject, after which that section loads again. [ˏ] shows the input row.
 */
class u1d54_2(val screen: PageRoute, private val scope: CoroutineScope) {
    @JvmField
    val ʿ = CommentSectionFactory()

    val text = mutableStateOf("")

    fun publish() {
        val section = ʿ.sections.lastOrNull() ?: return
        val content = text.value.trim()
        if (content.isEmpty()) return
        scope.launch {
            runCatching {
                DependencyResolver(CommentPublisher::class.java).resolve()
                    .publish(section.source, content)
            }.onSuccess {
                text.value = ""
                section.start()
            }.onFailure {
                // Kept to be sent again when the page closes.
                PendingCommentSync.add(section.source, content)
                text.value = ""
                BaseViewModel.showError(it)
            }
        }
    }

    /** The comment input row, called the compiled way (explicit composer). */
    fun ˏ(composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = { CommentInput(this) }
        @Suppress("UNCHECKED_CAST")
        (body as Function2<Composer, Int, Unit>).invoke(composer, changed and 1)
    }

    /** The page's comment input row in [modifier], in a list scrolled by [layout] ([comments] holds this publishing). */
    fun ˋ(modifier: androidx.compose.ui.Modifier?, layout: androidx.compose.foundation.lazy.LazyListState?, comments: app.content.ContentHandler?, composer: Composer?, changed: Int) {
        val body: @Composable () -> Unit = {
            androidx.compose.foundation.lazy.LazyColumn(modifier ?: androidx.compose.ui.Modifier, layout ?: androidx.compose.foundation.lazy.rememberLazyListState()) {
                item { CommentInput(comments?.publishLogic ?: this@u1d54_2) }
            }
        }
        @Suppress("UNCHECKED_CAST")
        (body as Function2<Composer, Int, Unit>).invoke(composer!!, changed and 1)
    }
}
