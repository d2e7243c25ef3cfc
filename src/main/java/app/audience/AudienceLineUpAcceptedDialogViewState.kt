package app.audience

  /** View state of the dialog shown when the audience's line-up request is accepted. */
  data class AudienceLineUpAcceptedDialogViewState(
    val visible: Boolean,
    val tips: String,
    val countdown: Int,
    val onClickOk: () -> Unit,
  )
