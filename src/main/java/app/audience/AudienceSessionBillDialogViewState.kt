/*
 * Pairs a visibility flag with an optional bill detail for one dialog.
 */
package app.audience

data class AudienceSessionBillDialogViewState(
    val visible: Boolean,
    val billDetail: LantaRenAudienceBillDetail?
)
