package app.content

import androidx.appcompat.widget.u1d54_2
import androidx.compose.runtime.State
import app.commentfactory.CommentSection

/** The comments of a devotional page: its loaded comment section and its comment publishing. */
class ContentHandler(val section: State<CommentSection?>, val publishLogic: u1d54_2)
