package amen.blessed.app.personal.internal.profile

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.LocalContext
import app.messagerequests.ui.ScreenLambda
import app.util2.PersonalEditProfileViewState

/**
 * The edit-profile page of the activity showing it: the first commit's content lambda (ScreenLambda
 * 23) draws the page for the view model's state ([pagerState]), back leaving the page, and its loading dialog.
 */
@Composable
fun CoolProfilePage(pagerState: State<PersonalEditProfileViewState>) {
    ScreenLambda(LocalContext.current as PersonalEditProfileActivity, 23).invoke(currentComposer, 0)
}
