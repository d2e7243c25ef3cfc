package app.achievement.detail

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.achievement.page.DetailCard
import app.achievement.page.PageCardBody
import app.launcher.invokeComposable

/** A detail card called the compiled way. */
fun DetailCardContent(modifier: Modifier, item: DetailCard, composer: Composer, changed: Int) =
    invokeComposable({ PageCardBody(modifier, item.title, item.text, false) }, composer, changed)
