package app.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.bible.BiblePageGuideViewState
import app.dialog2.AppTheme
import app.launcher.invokeComposable

/** The Bible page guide's pages, called the compiled way. */
object GuidePages {
    /** A step with nothing to point at: an empty full-size page. */
    @JvmStatic
    fun EmptyPage(composer: Composer, changed: Int) = invokeComposable({ Box(Modifier.fillMaxSize()) }, composer, changed)

    /** A guide step: the page dimmed by the mask; a tap moves the guide on. */
    @JvmStatic
    fun ContentPage(state: BiblePageGuideViewState, composer: Composer, changed: Int) = invokeComposable({
        Box(Modifier.fillMaxSize().background(AppTheme.colors.mask.color).clickable { state.onClickGuidePage.invoke() })
    }, composer, changed)
}
