/*
 * Builds the lock screen body: a scrolling reminder layout with an image, headline, streak card
 * and two actions when isVipLockContent is true, otherwise an about-us page. The same two
 * callbacks feed both layouts, so what they mean depends on the flag. Both columns take the inner
 * padding and the navigation bar inset, but only the reminder layout adds the status bar inset.
 */
package app.lock.overlay

import amen.blessed.app.R
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.about.AboutBlessedSection
import app.about.AboutHeader
import app.about.ContactUsSection
import app.about.CoreValuesSection
import app.about.MissionSection
import app.remind.RemindButton
import app.ui.ResourceImage
import app.ui.appColors
import app.ui.appTypography
import app.ui.clickWithoutRipple

@Composable
internal fun LockScreenContent(
    innerPadding: PaddingValues,
    onAction: () -> Unit,
    onDismiss: () -> Unit,
    isVipLockContent: Boolean
) {
    // Padding and insets come before verticalScroll, so they stay fixed around the scrolling area
    // rather than scrolling away with the content.
    if (isVipLockContent) {
        // This column scrolls. Fixed heights above the buttons add up to 254 + 31 + 90 +
        // 212 + 16 = 603 dp, before the text and both buttons.
        Column(
            modifier = Modifier
                .padding(innerPadding)
                .statusBarsPadding()
                .navigationBarsPadding()
                .fillMaxSize()
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            ResourceImage(
                modifier = Modifier.size(254.dp),
                id = R.drawable.pic_reminder_amen
            )
            Text(
                text = stringResource(R.string.make_your_time_for_god_and_extend_your_holy_streak),
                modifier = Modifier.padding(horizontal = 38.dp),
                color = appColors().primary.color,
                fontSize = 20.sp,
                textAlign = TextAlign.Center,
                lineHeight = 26.sp,
                style = appTypography.headline
            )
            Spacer(modifier = Modifier.fillMaxWidth().height(31.dp))
            ResourceImage(
                modifier = Modifier.size(345.dp, 90.dp),
                id = R.drawable.pic_streak_card
            )
            // On screens shorter than the stacked content, the buttons below this 212 dp gap are
            // reached only by scrolling.
            Spacer(modifier = Modifier.fillMaxWidth().height(212.dp))
            // RemindButton gets onAction, while the dismiss text below gets onDismiss and shows no
            // ripple.
            RemindButton(onAction)
            Spacer(modifier = Modifier.fillMaxWidth().height(16.dp))

            // No thanks button
            Text(
                text = stringResource(R.string.no_thanks),
                modifier = Modifier.clickWithoutRipple(onDismiss),
                color = appColors().onPrimary.color,
                fontSize = 16.sp,
                textAlign = TextAlign.Center,
                lineHeight = 24.sp,
                style = appTypography.body
            )
            // Leaves 20 dp under the dismiss text inside the scrolled content.
            Spacer(modifier = Modifier.fillMaxWidth().height(20.dp))
        }
    } else {
        // The callbacks pass by position: onAction becomes the header click and onDismiss becomes
        // the contact click, not a dismiss.
        AboutUsContent(innerPadding, onAction, onDismiss)
    }
}
@Composable
fun AboutUsContent(innerPadding: PaddingValues, onHeaderClick: () -> Unit, onContactClick: () -> Unit) {
    val scrollState = rememberScrollState()
    // The last padding follows verticalScroll, so its 32 dp top and 60 dp bottom margins scroll
    // with the sections instead of shrinking the viewport.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(innerPadding)
            .navigationBarsPadding()
            .verticalScroll(scrollState, true)
            .padding(start = 16.dp, top = 32.dp, end = 16.dp, bottom = 60.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        AboutHeader(Modifier.fillMaxWidth(), onHeaderClick)
        // Sections sit 60 dp below the header and 32 dp apart after that.
        AboutBlessedSection(Modifier.fillMaxWidth().padding(top = 60.dp))
        MissionSection(Modifier.padding(top = 32.dp))
        CoreValuesSection(Modifier.padding(top = 32.dp))
        ContactUsSection(Modifier.padding(top = 32.dp), onContactClick)
    }
}
