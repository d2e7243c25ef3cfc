package app.balancehistory.compose

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/**
 * A row of the balance history's top bar menu (DonationDialogContent case 0): the first commit's [MenuRow]
 * (its icon and label; a tap runs [onClick]), as [BookingListLambda.SectionTitle] calls it.
 */
object MenuRows {
    @JvmStatic
    fun row(iconRes: Int, changed: Int, onClick: () -> Any?, text: String, composer: Composer, modifier: Modifier) =
        BookingListLambda.SectionTitle(iconRes, changed, onClick, text, composer, modifier)
}
