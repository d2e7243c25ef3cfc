package app.syvetia.coroutines

import app.lantaren.LantaRenPageParameter
import app.model.PickedBarrageStyle

/**
 * The audience's side of a voice room: the level of [LantaRenViewModel] the audience view models
 * (live reminder, login, line-up, gifts) build on.
 */
abstract class AudienceViewModelBase(
    style: PickedBarrageStyle,
    parameter: LantaRenPageParameter,
) : LantaRenViewModel(style, parameter)
