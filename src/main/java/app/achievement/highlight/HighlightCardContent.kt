package app.achievement.highlight

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.achievement.page.HighlightCard
import app.achievement.page.PageCardBody
import app.launcher.invokeComposable

/** A highlight card called the compiled way: outlined while [highlighted] or for an [admin]. */
fun HighlightCardContent(modifier: Modifier, highlighted: Boolean, admin: Boolean, item: HighlightCard, composer: Composer, changed: Int) =
    invokeComposable({ PageCardBody(modifier, item.title, item.text, highlighted || admin) }, composer, changed)
