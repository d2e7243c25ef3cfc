/*
 * Lays out a checkbox and an underlined terms label in the primary colour, in one vertically
 * centred row. The checkbox reports changes through onCheckedChange, and the label runs
 * onTermsClick.
 */
package ui.components

import amen.blessed.app.R
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.sp
import ui.design.appColors

/** The terms checkbox with a link to the terms page. */
@Composable
fun TermsAgreementBar(
    modifier: Modifier,
    checked: Boolean,
    enabled: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    onTermsClick: () -> Unit,
) {
    Row(modifier, verticalAlignment = Alignment.CenterVertically) {
        // The caller holds checked, so a tap shows only once the caller passes the new value back.
        // With enabled false the box is greyed and ignores taps.
        Checkbox(checked = checked, onCheckedChange = onCheckedChange, enabled = enabled)
        // A tap on the label runs onTermsClick and leaves the checkbox as it is.
        Text(
            text = stringResource(R.string.terms_of_service_en),
            modifier = Modifier.clickable(onClick = onTermsClick),
            color = appColors().primary.color,
            fontSize = 14.sp,
            textDecoration = TextDecoration.Underline,
        )
    }
}
