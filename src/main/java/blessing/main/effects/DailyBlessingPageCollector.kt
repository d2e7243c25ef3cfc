package blessing.main.effects

import amen.blessed.app.prayer.internal.blessing.main.logic.BlessingController
import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import app.blessed.lambdas.PlaybackCoroutine
import kotlinx.coroutines.CoroutineScope

/**
 * 每日一课页介绍页面
 * @property lifecycleOwner 生命周期拥有者
 * @property viewModel 每日一课页介绍页面viewModel
 * @property context Android context上下文环境
 */
internal class DailyBlessingPageCollector(
    private val lifecycleOwner: LifecycleOwner,
    private val viewModel: BlessingController,
    private val context: Context
) : suspend (CoroutineScope) -> Unit {
    /** The page's form, with a continuation slot that is not used. */
    constructor(lifecycleOwner: LifecycleOwner, viewModel: BlessingController, context: Context, completion: kotlin.coroutines.Continuation<*>?) :
        this(lifecycleOwner, viewModel, context)

    override suspend fun invoke(scope: CoroutineScope) {
        // repeatOnLifecycle suspends until the owner is destroyed, starting the playback block
        // each time RESUMED is reached and cancelling it when the state drops below RESUMED.
        lifecycleOwner.repeatOnLifecycle(
            Lifecycle.State.RESUMED,
            PlaybackCoroutine(viewModel, context, 23) as suspend CoroutineScope.() -> Unit
        )
    }
}
