package app.lantaren

/** The goal-achieved dialog's state with [visible] and [dismissAction] replaced. */
fun DonationGoalAchievedDialogViewState.copy(
    visible: Boolean = this.visible,
    dismissAction: Function0<*> = dismissDialog,
): DonationGoalAchievedDialogViewState = DonationGoalAchievedDialogViewState(visible, dismissAction)
