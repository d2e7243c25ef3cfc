package app.balancehistory.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.launcher.invokeComposable
import theme.AppTheme

/** A row of the balance history's top bar menu (DonationDialogContent case 0): its icon and label; a tap runs [onClick]. */
object MenuRows {
    @JvmStatic
    fun row(iconRes: Int, changed: Int, onClick: () -> Any?, text: String, composer: Composer, modifier: Modifier) =
        invokeComposable({
            Row(modifier.clickable { onClick() }.padding(horizontal = 12.dp, vertical = 10.dp), verticalAlignment = Alignment.CenterVertically) {
                Image(painterResource(iconRes), null, Modifier.size(20.dp))
                Spacer(Modifier.width(8.dp))
                Text(text, color = Color(AppTheme.colors().textPrimary.argb.toULong()), fontSize = 14.sp)
            }
        }, composer, changed)
}
