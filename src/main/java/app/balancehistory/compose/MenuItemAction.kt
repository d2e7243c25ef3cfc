package app.balancehistory.compose

/** A row of the small menu (DonationDialogContent case 0): the first commit's [PagingCallbackInvoker] (0 feedback, else FAQs; the menu closes after). */
typealias MenuItemAction = PagingCallbackInvoker
