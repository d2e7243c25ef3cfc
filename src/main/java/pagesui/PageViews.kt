package pagesui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.launcher.invokeComposable

/** A pager page, called the compiled way. */
object PageViews {
    /** The page's text; tapping it hands the text to [onAction]. */
    fun page(modifier: Modifier, content: String, onAction: (Any?) -> Unit, composer: Composer, changed: Int) =
        invokeComposable({ Text(content, modifier.clickable { onAction(content) }.padding(16.dp)) }, composer, changed)
}
