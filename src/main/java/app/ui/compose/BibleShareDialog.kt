/*
 * Shows a dialog that lists the verses in selectedVerses, separated by blank lines, under a book,
 * chapter and verse title, and hosts a Compose view whose content is given this dialog. The list
 * is read only once, in onCreateView, so it must be filled before the view is created. The
 * lifecycle overrides call super and then forward each event to the analytics fragment tracker.
 */
package app.ui.compose

import amen.blessed.app.R
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.bible.BibleVerse
import callbacks.FragmentResultHandler
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import ext.Extensions
import lambda.ComposableLambda
import java.util.ArrayList
import app.ui.compose.DialogContentLambda

/**
 * 圣经经文分享弹窗
 */
class BibleShareDialog : androidx.fragment.app.DialogFragment() {

    var bibleView: android.view.View? = null
    /**
     * Not observed: adding verses after onCreateView leaves both text views unchanged.
     */
    val selectedVerses = ArrayList<BibleVerse>()

    /**
     * Registered during construction, because Activity Result launchers must be registered before
     * the fragment reaches the created state.
     */
    val permissionLauncher = registerForActivityResult(
        app.activityresult.AppResultContract(7),
        FragmentResultHandler(this, 28)
    )

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: android.os.Bundle?): View {
        val v = inflater.inflate(R.layout.dialog_bible_share, container, false)
        bibleView = v.findViewById(R.id.clBibleView)

        val tvVerses = v.requireViewById<TextView>(R.id.tvVerses)
        val tvVerse = v.requireViewById<TextView>(R.id.tvVerseCode)

        if (selectedVerses.isNotEmpty()) {
            // Every verse except the last gets two newlines appended, so verses a, b and c become
            // "a\n\nb\n\nc" with no trailing break.
            tvVerses.text = selectedVerses.mapIndexed { i, verse ->
                if (i != selectedVerses.size - 1) "${verse.detail.verse}\n\n" else verse.detail.verse
            }.joinToString(separator = "")
        } else tvVerses.text = ""
        tvVerse.text = buildTitle()

        val composeView = v.requireViewById<androidx.compose.ui.platform.ComposeView>(R.id.composeView)
        // The dialog passes itself into the content lambda, so the Compose UI is built with a
        // reference to this fragment.
        composeView.setContent(ComposableLambda(362587336, DialogContentLambda(this, 0), true))
        return v
    }

    @SensorsDataInstrumented
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden)
    }

    override fun onPause() {
        super.onPause()
        FragmentTrackHelper.trackFragmentPause(this)
    }

    @SensorsDataInstrumented
    override fun onResume() {
        super.onResume()
        FragmentTrackHelper.trackFragmentResume(this)
    }

    @SensorsDataInstrumented
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState)
    }

    @SensorsDataInstrumented
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser)
    }

    /**
     * Book and chapter come from the first verse only. A single verse 16 of chapter 3 gives
     * "<book> 3 : 16"; verses 16 and 17 give "<book> 3 : 16, 17", with the verse numbers joined by
     * comma and space.
     */
    fun buildTitle(): String {
        val verses = selectedVerses.map { it.detail }
        if (verses.isEmpty()) return ""
        val first = verses.first()
        val bookName = first.displayBookNo
        val chapterNum = first.chapterNo
        if (verses.size == 1) return "$bookName $chapterNum : ${first.verseNo}"
        val verseRange = verses.map { it.verseNo }
        return "$bookName $chapterNum : " + Extensions.join(", ", verseRange)
    }

    /** The shared verse as the share analytics' objective id ("<book>_<chapter>_<verse>" of the first selected verse). */
    fun verseKey(): String? {
        val first = selectedVerses.firstOrNull()?.detail ?: return null
        return first.bookNo + "_" + first.chapterNo + "_" + first.verseNo
    }

    /** [verseKey], as the share sheet's save task names it. */
    fun pageName(): String? = verseKey()
}
