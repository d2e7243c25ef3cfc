package app.lantaren.records.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.ui.Alignment
import app.balancehistory.Head
import app.balancehistory.Item as BalanceRecord
import app.launcher.invokeComposable
import app.order.ActionDispatcher

/** A month head of the balance records: its name; a tap runs [dispatcher]. */
fun HeaderRow(head: Head, dispatcher: ActionDispatcher, composer: Composer, changed: Int) =
    invokeComposable({
        Text(head.name, Modifier.fillMaxWidth().clickable { dispatcher.invoke() }.padding(16.dp, 12.dp))
    }, composer, changed)

/** A balance record: its title and description, and its amount at the end; a tap runs [dispatcher]. */
fun BalanceItemRow(record: BalanceRecord, dispatcher: ActionDispatcher, composer: Composer, changed: Int) =
    invokeComposable({
        Row(Modifier.fillMaxWidth().clickable { dispatcher.invoke() }.padding(16.dp, 13.dp), verticalAlignment = Alignment.CenterVertically) {
            Column(Modifier.weight(1f)) {
                Text(record.title)
                Text(record.description, Modifier.padding(top = 8.dp))
            }
            Text(record.balance, Modifier.padding(start = 16.dp))
        }
    }, composer, changed)
