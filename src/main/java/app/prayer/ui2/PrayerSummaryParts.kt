/*
 * Draws the two parts of a prayer summary card: a full-width coloured band of fixed height, and a
 * padded column that shows a subtitle and then one text line for each item the summary has. Both
 * build on the caller's modifier.
 */
package app.prayer.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.dialog2.AppTheme
import app.prayer.ui3.PrayerSummaryData

/** The coloured band at the top of a summary card. */
@Composable
internal fun NavigationListPrayerCategory(modifier: Modifier, color: Color) {
    // The height stays at 120dp whatever the caller's modifier asks.
    Box(modifier.fillMaxWidth().height(120.dp).background(color))
}

/** A summary's counts under its subtitle. */
@Composable
internal fun PrayerSummaryBody(modifier: Modifier, summary: PrayerSummaryData?, subtitle: String) {
    Column(modifier.fillMaxWidth().padding(16.dp)) {
        Text(subtitle, color = AppTheme.colors.secondaryText.color, fontSize = 14.sp)
        // With a null summary, only the subtitle shows.
        if (summary != null) {
            // Null items are dropped, and the rest keep the order prayer, spent, felt, topic.
            listOfNotNull(summary.prayer, summary.spent, summary.felt, summary.topic).forEach { item ->
                val text = if (item.count > 0) "${item.count} ${item.optional}" else item.optional
                // A count of 3 with "minutes" gives "3 minutes", while a count of 0 shows
                // "minutes" alone. The trim removes the stray space when the optional text is
                // empty.
                Text(text.trim(), color = AppTheme.colors.primaryText.color, fontSize = 14.sp)
            }
        }
    }
}
