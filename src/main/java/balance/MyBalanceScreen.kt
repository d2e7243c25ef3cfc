package balance

import amen.blessed.app.R
import amen.blessed.app.room.internal.pay.balance.MyBalanceActivity
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.balance.LantaRenProduct
import app.dialog2.AppTheme
import app.dispatch2.BlessingController
import app.reminder.initialization.RouteContentLambda
import androidx.compose.runtime.currentComposer

/**
 * The coin balance page as the first commit's compiled content draws it (RouteContentLambda 24: the
 * balance, the top-up products, the top-up button and the terms link; the retention offer on leaving,
 * the gold coin reissue notice and the loading dialog over it); the view model's close events go to
 * the first commit's collector for this page, BlessingController kind 25, which finishes it.
 */
@Composable
fun MyBalanceScreen(activity: MyBalanceActivity) {
    LaunchedEffect(activity) { activity.viewModel.closeEvents.collect(BlessingController(activity, 25)) }
    RouteContentLambda(activity, 24).invoke(currentComposer, 0)
}

/** One product: its coins (the offer's when it has one, with its badge) and its store price. */
@Composable
internal fun ProductCard(product: LantaRenProduct, selected: Boolean, onClick: () -> Unit) {
    val colors = AppTheme.colors
    val offer = product.offer
    Column(
        Modifier
            .border(if (selected) 2.dp else 1.dp, if (selected) colors.primary.color else colors.divider.color, RoundedCornerShape(8.dp))
            .clickable(onClick = onClick)
            .padding(vertical = 12.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        if (offer != null) {
            Text(offer.label, color = Color.White, fontSize = 10.sp, modifier = Modifier.background(colors.primary.color, RoundedCornerShape(4.dp)).padding(horizontal = 4.dp))
        }
        Row(verticalAlignment = Alignment.CenterVertically) {
            Image(painterResource(R.drawable.ic_coin), null, Modifier.size(16.dp))
            Text(offer?.formattedAmount ?: product.originalCoinsFormatted, color = colors.textPrimary.color, fontSize = 16.sp, fontWeight = FontWeight.Bold)
        }
        Text(product.formattedPrice, color = colors.textSecondary.color, fontSize = 12.sp)
    }
}

/** The balance row's label and value. */
data class TextUnits(val tvText: String, val tabItemSelectedValue: String)

/** The balance row: a label and the coin balance. */
object MyBalance {
    @Composable
    fun BalanceRow(label: String, value: String) {
        Row(Modifier.fillMaxWidth().padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
            Text(label, color = AppTheme.colors.textSecondary.color, fontSize = 14.sp, modifier = Modifier.weight(1f))
            Image(painterResource(R.drawable.ic_coin), null, Modifier.size(24.dp))
            Text(value, color = AppTheme.colors.textPrimary.color, fontSize = 24.sp, fontWeight = FontWeight.Bold)
        }
    }
}
