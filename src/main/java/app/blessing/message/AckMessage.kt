package app.blessing.message

import amen.blessed.app.R
import androidx.compose.foundation.clickable
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.sp

/** The terms of service link under the top-up button; a tap calls [ackMessage] to open them. */
@Composable
fun AckMessage(modifier: Modifier, ackMessage: () -> Unit) {
    Text(
        text = stringResource(R.string.terms_of_service_en),
        modifier = modifier.clickable(onClick = ackMessage),
        fontSize = 12.sp,
        textDecoration = TextDecoration.Underline,
    )
}
