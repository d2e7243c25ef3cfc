package appui

import fields.BlurSource

/** The overlay shown while a payment is pending, blurring the page held by [blurSource]. */
class PaymentWaitingState(val blurSource: BlurSource)
