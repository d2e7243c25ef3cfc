package androidx.lifecycle.viewmodel.compose

import androidx.compose.runtime.Composer
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.reflect.KClass

/**
 * viewModel(modelClass, owner, key, factory, extras) called the compiled way, with the caller's
 * Composer: the owner's view model of [modelClass] (under [key] when given), made by [factory] or
 * else the owner's default factory.
 */
@Suppress("UNUSED_PARAMETER")
fun <VM : ViewModel> viewModel(
    modelClass: KClass<VM>,
    viewModelStoreOwner: ViewModelStoreOwner,
    key: String?,
    factory: ViewModelProvider.Factory?,
    extras: CreationExtras,
    composer: Composer,
    changed: Int,
    default: Int,
): VM {
    val providerFactory = factory
        ?: (viewModelStoreOwner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
        ?: ViewModelProvider.NewInstanceFactory()
    val provider = ViewModelProvider(viewModelStoreOwner.viewModelStore, providerFactory, extras)
    return if (key != null) provider[key, modelClass.java] else provider[modelClass.java]
}
