package app.syvetia.state

import androidx.appcompat.widget.u1d54_2
import androidx.compose.foundation.lazy.LazyListScope
import androidx.lifecycle.ViewModelStoreOwner
import app.commentfactory.CommentInput
import app.commentfactory.CommentSection
import app.commentfactory.commentItems
import app.compose.state.MutableState

/** What the devotional detail's list shows after its content: the comments of the page and their input row. */
class TrailingSection(val publishLogic: u1d54_2) {
    /** The comments of the section [sectionState] holds (none while it holds none), then the input row. */
    fun addItems(scope: LazyListScope, owner: ViewModelStoreOwner, sectionState: MutableState) {
        scope.commentItems(sectionState.value as CommentSection?)
        scope.item(key = "comment_input") { CommentInput(publishLogic) }
    }
}

val SyveTiaDetail.trailingSection: TrailingSection get() = TrailingSection(commentPublishLogic)
