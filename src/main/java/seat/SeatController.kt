package seat

import app.lantaren.LantaRenPageParameter
import app.model.PickedBarrageStyle
import app.syvetia.coroutines.LantaRenViewModel

/** The anchor's side of a voice room: the level of [LantaRenViewModel] the anchor's line-up view model builds on. */
abstract class SeatController(
    style: PickedBarrageStyle,
    parameter: LantaRenPageParameter,
) : LantaRenViewModel(style, parameter)
