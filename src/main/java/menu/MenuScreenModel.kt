package menu

import androidx.compose.runtime.mutableStateOf

/** A room's small menu of feedback and FAQs (DonationDialogContent case 0): whether it shows. */
class MenuScreenModel {
    val visible = mutableStateOf(false)
}
