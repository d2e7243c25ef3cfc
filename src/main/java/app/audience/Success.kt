/*
 * Carries a page detail as one case of AudienceDialogBase, imported here as
 * LantaRenAudienceBillState.
 */
package app.audience

import app.audience.AudienceDialogBase as LantaRenAudienceBillState
import app.lantaren.LantaRenPageDetail

data class Success(
    val pageDetail: LantaRenPageDetail
) : LantaRenAudienceBillState()
