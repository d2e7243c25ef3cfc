package me

import amen.blessed.app.R
import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import app.session.IoCoroutineContext
import maintab.TabContent

/** The main page's Me tab (the account part provides the Me page itself). */
interface MePageHelper {
    fun meViewModel(): Any?

    @Composable
    fun Content()
}

class MePageHelperImpl(private val activity: ComponentActivity) : MePageHelper {
    override fun meViewModel(): Any? = null

    /** The signed-in user's name, when there is one. */
    @Composable
    override fun Content() = TabContent(R.string.main_tab_me, IoCoroutineContext.user.value?.displayName)
}
