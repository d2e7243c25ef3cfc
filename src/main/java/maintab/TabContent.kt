package maintab

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.common.AppTheme

/**
 * A tab's page as the main page hosts it until the tab's part provides its own: the tab's title
 * and, when given, the state it shows.
 */
@Composable
fun TabContent(titleRes: Int, detail: String? = null) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(AppTheme.colors.background.color)
            .statusBarsPadding()
            .padding(horizontal = 16.dp, vertical = 12.dp),
    ) {
        Text(
            text = stringResource(titleRes),
            color = AppTheme.colors.primaryText.color,
            style = AppTheme.typography.heading,
        )
        if (detail != null) {
            Text(
                text = detail,
                modifier = Modifier.padding(top = 8.dp),
                color = AppTheme.colors.secondaryText.color,
                style = AppTheme.typography.body,
            )
        }
    }
}
