package amen.blessed.app.settings.internal.dark

import amen.blessed.app.base.arch.activity.BaseActivity
import android.os.Bundle
import androidx.activity.viewModels
import com.didi.drouter.annotation.Router
import app.darkmode.LanguageViewModel

@Router(path = "DarkModePage")
class DarkModeActivity : BaseActivity() {

    private val viewModel by viewModels<LanguageViewModel>()

    /** The page's view model, made on first use (the compiled content reads it through this). */
    val viewModelLazy: Lazy<LanguageViewModel> = lazy { viewModel }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This activity only hosts the Compose DarkModeScreen() and is opened through the
        // DarkModePage router path.
        showComposeContent(this) {
            DarkModeScreen()
        }
    }
}
