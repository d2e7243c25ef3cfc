package app.profile.screen

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.launcher.invokeComposable
import app.profile.model.ImSessionOps
import app.profile.model.ValueHolder

// Profile parts as compiled lambdas call them (explicit composer and changed flags;
// app.quiz.home.DispatchLambda restarts them).

/** The profile header's edit button ([EditButton]) calling [callbacks]. */
fun ProfileHeader(modifier: Modifier, callbacks: ImSessionOps, composer: Composer, changed: Int) =
    invokeComposable({ EditButton(modifier, callbacks) }, composer, changed)

/** The user's value as a line of text. */
fun UserInfoDisplay(modifier: Modifier, user: ValueHolder, composer: Composer, changed: Int) =
    invokeComposable({ Text(user.value?.toString().orEmpty(), modifier) }, composer, changed)
