package amen.blessed.app.settings.internal.dark

import amen.blessed.app.base.arch.activity.BaseActivity
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import app.settings.screens.DarkModeViewModelFactoryGetter
import app.settings.screens.DarkModeViewModelStateGetter
import com.didi.drouter.annotation.Router
import app.darkmode.LanguageViewModel

@Router(path = "DarkModePage")
class DarkModeActivity : BaseActivity() {

    private val viewModel by viewModels<LanguageViewModel>()

    /** The page's view model, made on first use (the compiled content reads it through this). */
    val viewModelLazy: Lazy<LanguageViewModel> = ViewModelLazy(LanguageViewModel::class, DarkModeViewModelStateGetter(this, 0) as () -> ViewModelStore, DarkModeViewModelFactoryGetter(this) as () -> ViewModelProvider.Factory, DarkModeViewModelStateGetter(this, 1) as () -> CreationExtras)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This activity only hosts the Compose DarkModeScreen() and is opened through the
        // DarkModePage router path.
        showComposeContent(this) {
            DarkModeScreen()
        }
    }
}
