package app.ui.composables

import amen.blessed.app.room.internal.faqs.FAQsActivity
import androidx.compose.runtime.Composer
import app.launcher.invokeComposable
import app.model.ChatroomManageInfo

/** The FAQ page's question row ([FAQsActivity.FaqItem]), as compiled list items call it (with their composer). */
fun FAQsActivity.FaqItem(faq: ChatroomManageInfo.Faq?, expanded: Boolean, onClick: (() -> Any?)?, composer: Composer, changed: Int) =
    invokeComposable({
        if (faq != null) FaqItem(faq, expanded) { onClick?.invoke() }
    }, composer, changed)
