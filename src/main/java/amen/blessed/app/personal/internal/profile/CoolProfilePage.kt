package amen.blessed.app.personal.internal.profile

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.platform.LocalContext
import app.prayer.ui.ContentCard
import app.util2.PersonalEditProfileViewState

/** The edit-profile page of the activity showing it; back leaves the page. */
@Composable
fun CoolProfilePage(pagerState: State<PersonalEditProfileViewState>) {
    val activity = LocalContext.current as PersonalEditProfileActivity
    ContentCard(pagerState.value) {
        activity.onLeavePage()
        activity.finish()
    }
}
