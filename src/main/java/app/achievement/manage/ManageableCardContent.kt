package app.achievement.manage

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.achievement.page.ManageableCard
import app.achievement.page.PageCardBody
import app.launcher.invokeComposable

/** A manageable card called the compiled way: outlined for an [admin], who manages it. */
fun ManageableCardContent(modifier: Modifier, admin: Boolean, item: ManageableCard, composer: Composer, changed: Int) =
    invokeComposable({ PageCardBody(modifier, item.title, item.text, admin) }, composer, changed)
