package analytics

import app.model.LantaRenAudienceBill
import app.model.LantaRenAudienceTakeSeatCache

/**
 * Holds an audience bill and its take-seat cache together as one value.
 */
data class LantaRenAudienceSessionHasEndedData(
    val audienceBill: LantaRenAudienceBill,
    val takeSeatCache: LantaRenAudienceTakeSeatCache,
)
