package app.balance.ui

import amen.blessed.app.R
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.balance.LantaRenProduct
import app.dialog2.AppTheme

/**
 * One top-up product, called the compiled way (explicit composer and change flags): its coins (the offer's,
 * with its badge, when it has one) and its store price, outlined in the primary colour while [selected];
 * taps reach [onClick] only while [enabled].
 */
fun ProductItem(selected: Boolean, product: LantaRenProduct, enabled: Boolean, onClick: () -> Any?, composer: Composer, changed: Int) {
    val body: @Composable () -> Unit = {
        val colors = AppTheme.colors
        val offer = product.offer
        Column(
            Modifier
                .border(if (selected) 2.dp else 1.dp, if (selected) colors.primary.color else colors.divider.color, RoundedCornerShape(8.dp))
                .clickable(enabled = enabled) { onClick() }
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
    @Suppress("UNCHECKED_CAST")
    (body as Function2<Composer, Int, Unit>).invoke(composer, changed and 1)
}
