package message

import amen.blessed.app.R
import androidx.compose.runtime.Composable
import maintab.TabContent

/** The main page's Messages tab (the messages part provides the inbox itself). */
interface MessagePageHelper {
    @Composable
    fun Content()
}

class MessagePageHelperImpl : MessagePageHelper {
    @Composable
    override fun Content() = TabContent(R.string.main_tab_message)
}
