package appui

import dev.chrisbanes.haze.HazeState as BlurSource

/** The overlay shown while a payment is pending, blurring the page held by [blurSource]. */
class PaymentWaitingState(val blurSource: BlurSource)
