package app.commentfactory

import android.app.Application
import androidx.compose.runtime.mutableStateListOf
import app.analytics2.PageRoute
import app.comments.CommentSource
import kotlinx.coroutines.CoroutineScope

/** Makes a page's comment sections and keeps them, so that [clear] releases them all together. */
class CommentSectionFactory {
    /** The sections made so far (observable: a page shows its newest). */
    val sections = mutableStateListOf<CommentSection>()

    fun create(app: Application, scope: CoroutineScope, screen: PageRoute, source: CommentSource): CommentSection =
        CommentSection(app, scope, screen, source).also { sections.add(it) }

    fun clear() {
        sections.forEach { it.release() }
        sections.clear()
    }
}
