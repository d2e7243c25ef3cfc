package app.syvetia.state

import amen.blessed.app.base.models.VerseDetail
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.u1d54_2
import app.comments.CommentSource
import app.bible.BibleFontSetting as FontSetting
import app.player.PlayerService
import app.syvetia.state.ContentAlignment as Placement
import androidx.compose.foundation.lazy.LazyListState

/**
 * Ready state that SyveTiaLoader builds after the verse detail loads. playTheme is null when
 * the verse has no non-blank audio URL.
 */
data class Detail(
    val lazyListState: LazyListState,
    val verseDetail: VerseDetail,
    val verseCode: String,
    val fontSetting: FontSetting,
    val playTheme: Placement?,
    val commentSource: CommentSource,
    val commentPublishLogic: u1d54_2,
    val playerService: PlayerService,
    val onClickPlayVerse: () -> Unit,
    val onClickVerseCode: () -> Unit,
    val onClickCollection: () -> Unit,
    val onClickShare: () -> Unit,
    val onClickAmen: (AppCompatActivity) -> Unit,
) : SyveTiaViewState()

/** The loaded devotional page state under the name the page's code reads. */
typealias SyveTiaDetail = Detail
