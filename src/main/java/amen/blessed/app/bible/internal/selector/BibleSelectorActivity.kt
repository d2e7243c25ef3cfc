/*
 * Shows the Compose verse-selection screen routed as "BibleSelectorPage", backed by a
 * BibleSelectorViewModel stored in the activity's viewModelStore. When a verse is picked, the book
 * and chapter currently selected in the view model open in the reader together with that verse,
 * and the activity finishes.
 */
package amen.blessed.app.bible.internal.selector

import amen.blessed.app.base.arch.activity.BaseActivity
import amen.blessed.app.base.router.BibleSelectorPageNavigation
import android.os.Bundle
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.viewmodel.compose.ActivityScreenContent
import bibleselector.BibleSelectorViewModel
import bibleselectorui.SelectorViewModelFactoryProducer
import com.didi.drouter.annotation.Router
import mutable.ComposeLambda
import navargs.NavigationArgLoader
import app.bible.records.openInReader

@Router(path = "BibleSelectorPage")
class BibleSelectorActivity : BaseActivity() {

    /**
     * LazyThreadSafetyMode.NONE does no locking, so read this only from the main thread.
     */
    val navigationInfo by lazy(
        LazyThreadSafetyMode.NONE,
        NavigationArgLoader(3, this, BibleSelectorPageNavigation::class.java.name)
    )

    /**
     * Because it is held in viewModelStore, the same view model survives configuration changes.
     */
    val bibleViewModel: BibleSelectorViewModel by ViewModelLazy(
        BibleSelectorViewModel::class,
        { viewModelStore },
        SelectorViewModelFactoryProducer(this),
        { defaultViewModelCreationExtras }
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val content = ActivityScreenContent(this, 26)
        BaseActivity.setComposeContent(this, ComposeLambda(1202579326, content, true))
    }

    /** A verse was picked: the reader opens at the picked book, chapter and verse, and the selector closes. */
    fun onSelectVerseNo(verseNo: Int) {
        val viewModel = bibleViewModel
        // Book and chapter are read from the view model at the moment of the pick, not when the
        // screen was created.
        openInReader(viewModel.currentBookState().selected, viewModel.chapterState.value.selected, verseNo)
        finish()
    }

    companion object {
        /** The activity's Compose stability, as its compiled screen lambda reads it. */
        const val stabilityFlags = 0
    }
}
