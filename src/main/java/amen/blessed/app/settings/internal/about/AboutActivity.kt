/*
 * Routed page that shows the About content in Compose as soon as it is created. The
 * EasterEggsDialogViewModel is reachable in two ways: the private viewModels() delegate, and
 * viewModelLazy, which is built from getters that take this activity and supply the store, the
 * factory and the creation extras.
 */
package amen.blessed.app.settings.internal.about

import amen.blessed.app.base.arch.activity.BaseActivity
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import app.about.AboutViewModelFactoryGetter
import app.about.AboutViewModelStateGetter
import com.didi.drouter.annotation.Router
import app.easteregg.dialog.EasterEggsDialogViewModel

@Router(path = "AboutPage")
class AboutActivity : BaseActivity() {

	/**
	 * The delegate is lazy, so no view model is made until this property is first read.
	 */
	private val viewModel by viewModels<EasterEggsDialogViewModel>()

	/** The page's view model, made on first use (the compiled content reads it through this). */
	val viewModelLazy: Lazy<EasterEggsDialogViewModel> = ViewModelLazy(EasterEggsDialogViewModel::class, AboutViewModelStateGetter(this, 0) as () -> ViewModelStore, AboutViewModelFactoryGetter(this) as () -> ViewModelProvider.Factory, AboutViewModelStateGetter(this, 1) as () -> CreationExtras)

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		showComposeContent(this) {
			About()
		}
	}
}
