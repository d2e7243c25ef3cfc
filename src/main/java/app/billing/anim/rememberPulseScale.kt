package app.billing.anim

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import app.blessing.tasks.pulseScale

/** The buy button's pulse: the first commit's paywall pulse ([pulseScale]). */
@Composable
fun rememberPulseScale(): State<Float> = pulseScale()
