/*
 * Shows the FAQs page. Its content comes from FAQsContent, and the page reports itself to
 * analytics as the chatroom FAQ page. FaqItem draws one collapsible question row. It holds no
 * state of its own: the caller owns the expanded flag and must flip it in onClick, and the row
 * then recomposes with the answer shown or hidden.
 */
package amen.blessed.app.room.internal.faqs

import amen.blessed.app.R
import amen.blessed.app.base.arch.activity.BaseActivity
import android.os.Bundle
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.analytics2.PageRoute as AnalyticsScreen
import app.room.faqs.FAQsContent
import com.didi.drouter.annotation.Router
import app.model.ChatroomManageInfo
import ui.AppDivider
import app.dialog2.AppTheme
import ui.DrawableIcon
import ui.itemClickable

/**
 *  FAQs 頁面
 */
@Router(path = "FAQsPage")
public class FAQsActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setComposeContent(this, FAQsContent(this, 0))
    }

    /**
     * Gives the page identity used for analytics screen records.
     */
    override fun getScreenRecord(): AnalyticsScreen = AnalyticsScreen.ChatroomFaqPage

    /** One question row; the answer is shown below it while [expanded]. */
    @Composable
    fun FaqItem(faq: ChatroomManageInfo.Faq, expanded: Boolean, onClick: () -> Unit) {
        // animateContentSize on the column animates the height change when the answer text appears
        // or disappears.
        Column(
            modifier = Modifier
                .animateContentSize()
                .fillMaxWidth()
                .padding(top = 18.dp)
        ) {
            // The whole row, icon included, is the click target, and it only forwards to onClick
            // without changing any state itself.
            Row(
                modifier = Modifier
                    .itemClickable { onClick() }
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // weight(1f) lets the question take the width left over after the 16dp spacer and
                // the 16dp icon, so long questions wrap and don't push the icon off the row. A
                // null question shows as empty.
                Text(
                    modifier = Modifier.weight(1f),
                    text = faq.question ?: "",
                    fontSize = 16.sp,
                    lineHeight = 24.sp,
                    color = AppTheme.colors.primaryText.normal,
                    style = AppTheme.typography.titleText
                )
                Spacer(Modifier.width(16.dp))
                DrawableIcon(
                    Modifier.size(16.dp),
                    if (expanded) R.drawable.ic_list_fold_up else R.drawable.ic_list_fold_down
                )
            }
            // When collapsed, an 18dp spacer takes the answer's place, so the row's bottom gap
            // matches its 18dp top padding. When expanded, the answer's 8dp vertical padding sets
            // that gap instead.
            if (expanded) {
                Text(
                    modifier = Modifier
                        .animateContentSize()
                        .padding(horizontal = 16.dp, vertical = 8.dp),
                    text = faq.answer ?: "",
                    fontSize = 16.sp,
                    lineHeight = 24.sp,
                    color = AppTheme.colors.secondaryText.normal,
                    style = AppTheme.typography.bodyText
                )
            } else {
                Spacer(Modifier.height(18.dp))
            }
            // A divider follows every item, the last one included.
            AppDivider()
        }
    }
}
