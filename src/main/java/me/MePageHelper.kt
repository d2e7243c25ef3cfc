package me

import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.lifecycle.ViewModelProvider
import app.dispatch3.MePage
import app.dispatch3.ProfileViewModel

/** The main page's Me tab: the Me page and its view model. */
interface MePageHelper {
    fun meViewModel(): Any?

    @Composable
    fun Content()
}

class MePageHelperImpl(private val activity: ComponentActivity) : MePageHelper {
    /** The Me page's view model, kept by the main activity. */
    private val viewModel by lazy { ViewModelProvider(activity)[ProfileViewModel::class.java] }

    override fun meViewModel(): Any? = viewModel

    @Composable
    override fun Content() = MePage(viewModel)
}
