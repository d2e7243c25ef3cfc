package db

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.launcher.invokeComposable
import balance.TextUnits as BalanceItem
import balance.MyBalance

/** The balance page's balance row ([MyBalance.BalanceRow]: label and coins) on [modifier], called the compiled way. */
fun BalanceSection(modifier: Modifier, item: BalanceItem, composer: Composer, changed: Int) =
    invokeComposable({ Box(modifier) { MyBalance.BalanceRow(item.tvText, item.tabItemSelectedValue) } }, composer, changed)
