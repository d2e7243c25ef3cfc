package app.audience

  /** Failure with its reason. */
  data class Failed(val reason: String) : AudienceDialogBase()
