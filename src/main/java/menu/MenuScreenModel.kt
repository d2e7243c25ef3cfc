package menu

/** The small menu of feedback and FAQs (DonationDialogContent case 0): the balance history's top bar menu state. */
typealias MenuScreenModel = app.balancehistory.BalanceHistoryTopBarMenuPopupViewState
