package app.profile.screen

import androidx.compose.runtime.State

/** Whether the profile's fading content shows. */
class ProfileViewState(val visible: State<Boolean>)
