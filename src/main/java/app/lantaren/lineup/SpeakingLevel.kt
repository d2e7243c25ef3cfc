package app.lantaren.lineup

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.lantaren.booking.BookingState
import app.launcher.invokeComposable
import app.profile.screen.PrimaryButton

/** The booking button ([PrimaryButton]) calling [bookingState], called the compiled way. */
fun SpeakingLevel(modifier: Modifier, bookingState: BookingState, composer: Composer, changed: Int) =
    invokeComposable({ PrimaryButton(modifier, bookingState) }, composer, changed)
