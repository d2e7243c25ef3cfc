package app.lantaren.profile

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.launcher.invokeComposable
import app.profile.screen.ProfileImage

/**
 * A profile picture of any image model on [modifier] (`app.profile.screen.ProfileImage`, the tree's one
 * composable of a modifier and an untyped model), called the compiled way.
 */
fun ProfileIconRow(modifier: Modifier, model: Any?, composer: Composer, changed: Int) =
    invokeComposable({ ProfileImage(modifier, model) }, composer, changed)
