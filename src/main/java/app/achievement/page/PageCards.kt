package app.achievement.page

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.dialog2.AppTheme

/**
 * A page card's body: its title and text on the card's [modifier]; [outlined] draws the accent
 * outline (a highlighted card, or one the admin manages).
 */
@Composable
fun PageCardBody(modifier: Modifier, title: String, text: String, outlined: Boolean) {
    val outline = if (outlined) Modifier.border(2.dp, AppTheme.colors.accent.color, RoundedCornerShape(16.dp)) else Modifier
    Column(modifier.then(outline).padding(16.dp)) {
        Text(title, color = AppTheme.colors.textPrimary.color, style = AppTheme.typography.title)
        Text(text, Modifier.padding(top = 4.dp), color = AppTheme.colors.textSecondary.color)
    }
}
