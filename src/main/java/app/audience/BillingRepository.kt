package app.audience

import app.lantaren.LantaRenPageParameter

/**
 * The audience level between the line-up and the top-up levels: the room's bills (what the user
 * paid for the seat), which GiftTopUpViewModel reacts to.
 */
abstract class BillingRepository(parameter: LantaRenPageParameter) : AudienceLineUpViewModel(parameter)
