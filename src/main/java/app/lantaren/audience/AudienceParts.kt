package app.lantaren.audience

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.audience.AudienceEventTipViewState
import app.audience.AudienceFloatingLikeViewState
import app.blessing.ui3.BlessingScreen
import app.lantaren.LineUpInSeatUser
import app.launcher.invokeComposable

// The audience page's parts as compiled lambdas call them (explicit composer and changed flags;
// app.quiz.home.DispatchLambda restarts them).

/** The room's event tip: its text while it is visible, as the room page shows it. */
fun showDialog(modifier: Modifier, tipState: AudienceEventTipViewState, composer: Composer, changed: Int) = invokeComposable({
    if (tipState.visible) Text(tipState.tips, modifier)
}, composer, changed)

/** The floating likes over the room ([BlessingScreen], which draws them). */
fun AudienceFloatingLike(modifier: Modifier, viewState: AudienceFloatingLikeViewState, composer: Composer, changed: Int) = invokeComposable({
    BlessingScreen(modifier, viewState)
}, composer, changed)

/** [label] before the seated user's name. */
fun SpeakingWithLabel(user: LineUpInSeatUser, label: String, composer: Composer, changed: Int) = invokeComposable({
    Row {
        Text(label)
        Text(user.userName, Modifier.padding(start = 4.dp))
    }
}, composer, changed)
