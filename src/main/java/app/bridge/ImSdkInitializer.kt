/*
 * Builds the suspend blocks that startup runs: IM SDK setup, a resolved context initializer, an
 * optional setup pass and a warmup task. Each companion function returns a block instead of doing
 * the work, so the caller decides when and in which scope it runs. The class is itself a suspend
 * function object that runs the IM SDK block for its stored context and app id. That lets it be
 * passed wherever a suspend (CoroutineScope) -> Unit is expected.
 */
package app.bridge

import android.content.Context
import app.di.DependencyResolver
import app.flags.StartupFlags
import app.blessed.lambdas.ConversationRepository
import app.setup.options.SetupOptions
import app.setup.runSetup
import app.startup.ContextInitializer
import app.warmup.WarmupTask
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMSDKConfig
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ImSdkInitializer(
    private val appContext: Context,
    private val sdkAppId: Int,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    /** Sets the IM SDK up for [sdkAppId]: initialize's block, as withContext runs it. */
    override suspend fun invoke(scope: CoroutineScope) = initialize(appContext, sdkAppId).invoke(scope)

    companion object {

    /** Initializes the IM SDK and registers the repository's listeners exactly once. */
    fun initialize(appContext: Context, sdkAppId: Int): suspend CoroutineScope.() -> Unit = {

        val config = V2TIMSDKConfig().apply {
            setLogLevel(0)
        }

        V2TIMManager.getInstance().initSDK(appContext, sdkAppId, config)

        val listener = ConversationRepository.signalListener
        V2TIMManager.getInstance().removeIMSDKListener(listener)
        V2TIMManager.getInstance().removeGroupListener(ConversationRepository.friendListener)
        V2TIMManager.getMessageManager()
            .removeAdvancedMsgListener(ConversationRepository.groupEventListener)

        V2TIMManager.getConversationManager()
            .removeConversationListener(ConversationRepository.conversationListener)

        V2TIMManager.getInstance().addIMSDKListener(listener)
        V2TIMManager.getInstance().addGroupListener(ConversationRepository.friendListener)
        V2TIMManager.getMessageManager()
            .addAdvancedMsgListener(ConversationRepository.groupEventListener)

        V2TIMManager.getConversationManager()
            .addConversationListener(ConversationRepository.conversationListener)
    }

    /** Runs the resolved [ContextInitializer] on the default dispatcher. */
    fun initializeOnDefault(context: Context): suspend CoroutineScope.() -> Unit = {
        withContext(Dispatchers.Default) {
            // Both the resolver lookup and the initialize call run on Dispatchers.Default, and the
            // block resumes on the caller's dispatcher once they finish.
            DependencyResolver(ContextInitializer::class.java).get().initialize(context)
        }
    }

    /** Runs the setup unless it is disabled; any failure is ignored. */
    fun runSetupIfEnabled(context: Context): suspend CoroutineScope.() -> Unit = {
        if (!StartupFlags.isDisabled()) {
            // Setup is attempted only while StartupFlags.isDisabled() is false. Catching Throwable
            // also swallows Errors, so the block completes normally in every case.
            try {
                runSetup(SetupOptions(), context)
            } catch (e: Throwable) {
                // setup failures must not break startup
            }
        }
    }

    // Unlike initializeOnDefault, this block does not switch dispatchers, so the warmup runs on
    // whatever dispatcher the caller's scope uses.
    fun runWarmup(context: Context): suspend CoroutineScope.() -> Unit = {
        WarmupTask(context).run()
    }
}
}
