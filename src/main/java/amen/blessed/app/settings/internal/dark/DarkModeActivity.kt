/*
 * Routed page that renders the dark-mode screen in Compose, with a DarkModeViewModel that is
 * created lazily when it is first read.
 */
package amen.blessed.app.settings.internal.dark

import amen.blessed.app.base.arch.activity.BaseActivity
import android.os.Bundle
import androidx.activity.viewModels
import com.didi.drouter.annotation.Router
import app.darkmode.DarkModeViewModel

@Router(path = "DarkModePage")
class DarkModeActivity : BaseActivity() {

    val viewModel by viewModels<DarkModeViewModel>()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showComposeContent(this) {
            DarkModeScreen()
        }
    }
}
