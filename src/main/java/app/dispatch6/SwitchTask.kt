package app.dispatch6

import amen.blessed.app.BlessedApplication
import com.google.gson.Gson
import java.lang.reflect.Proxy
import java.util.ArrayDeque
import java.util.Collections
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import app.animation.FloatProvider
import app.api.ApiService
import app.api.ApiService2
import app.functions.ActionCallback
import app.coroutine2.AbstractCacheCoroutine
import app.rest.DefaultConverterFactory
import app.rest.RestClient
import app.rest.RestPlatform
import app.rest.ServiceInvocationHandler
import app.rest.json.JsonConverterFactory
import android.os.Bundle
import app.deferred.SuspendLambdaImpl
import app.dispatch2.ClickLambda
import app.functions.TripleCallback
import app.image.util.ListUtils
import app.lifecycle.LifecycleHost
import app.lifecycle.LifecycleObserverImpl
import app.playback.Unit
import app.playback.ValuePair
import app.runtime.SnapshotStateValue
import app.saving.BundleHolder
import app.functions.TripleCallback as SuspendBlock
import app.widget.Holder
import app.geometry.PackedPoint
import app.pointer.PendingHolder
import kotlin.jvm.internal.Ref
import app.coroutines.CoroutineLauncher
import app.tasks.TimerLoop
import app.timer.TimerHolder

/**
 * Runs one of several fixed actions chosen by selector; captured must be of the type that branch
 * casts to, or the cast throws ClassCastException.
 */
class SwitchTask(
    @JvmField val captured: Any?,
    @JvmField val selector: Int
) : ActionCallback {

    /**
     * Selector 16 casts block back to TripleCallback and wraps it in a new SuspendLambdaImpl on
     * each invoke.
     */
    constructor(block: TripleCallback) : this(block as SuspendBlock, 16)


    override fun invoke(): Any? {
        when (selector) {
            1 -> return if (!((captured as FloatProvider).invoke() >= 1.0f)) 0.3f else 1.0f
            7 -> {
                val baseUrl = (captured as AbstractCacheCoroutine).name!!
                // The cache key joins the base URL and the interface name, so each base URL gets
                // its own proxy.
                val key = baseUrl + ApiService::class.java.name
                val objects = AbstractCacheCoroutine.primaryCache
                var service: Any? = objects.get(key)
                if (service == null) {
                    val services = AbstractCacheCoroutine.secondaryCache
                    // One client is built per base URL and reused from services afterwards.
                    var client = services.get(baseUrl) as RestClient?
                    if (client == null) {
                        val apiClient = ApiService2.apiHelper
                        val application: BlessedApplication = com.facebook.appevents.u2c8_2.ʼ
                            ?: throw UninitializedPropertyAccessException(
                                "lateinit property application has not been initialized"
                            )
                        val converterFactories = ArrayList<Any?>()
                        val callAdapterFactories = ArrayList<Any?>()
                        val okHttpClient: OkHttpClient = apiClient.getClient(application)
                        val gson = Gson()
                        converterFactories.add(JsonConverterFactory(gson))
                        val url: HttpUrl = baseUrl.toHttpUrl()
                        val pathSegments = url.pathSegments
                        if ("" != pathSegments[pathSegments.size - 1]) {
                            throw IllegalArgumentException("baseUrl must end in /: $url")
                        }
                        val callbackExecutor = RestPlatform.callbackExecutor
                        val builtInFactories = RestPlatform.builtInFactories
                        // Caller-supplied adapter factories come before the platform defaults.
                        val adapterFactories = ArrayList<Any?>(callAdapterFactories)
                        val defaultAdapterFactories = builtInFactories.createDefaultCallAdapterFactories(callbackExecutor)
                        adapterFactories.addAll(defaultAdapterFactories)
                        val defaultConverterFactories = builtInFactories.createDefaultConverterFactories()
                        // Converter order is DefaultConverterFactory, then the JSON factory, then
                        // the platform defaults; the capacity matches that total exactly.
                        val allConverters = ArrayList<Any?>(converterFactories.size + 1 + defaultConverterFactories.size)
                        allConverters.add(DefaultConverterFactory(0))
                        allConverters.addAll(converterFactories)
                        allConverters.addAll(defaultConverterFactories)
                        val converters = Collections.unmodifiableList(allConverters)
                        val adapters = Collections.unmodifiableList(adapterFactories)
                        defaultAdapterFactories.size
                        client = RestClient(okHttpClient, url, converters, adapters, callbackExecutor)
                        services.put(baseUrl, client)
                    }
                    if (!ApiService::class.java.isInterface) {
                        throw IllegalArgumentException("API declarations must be interfaces.")
                    }
                    // Walks ApiService and all its superinterfaces breadth-first, so a generic
                    // interface anywhere in the hierarchy is rejected before a proxy is created.
                    val pending = ArrayDeque<Class<*>>(1)
                    pending.add(ApiService::class.java)
                    while (!pending.isEmpty()) {
                        val type = pending.removeFirst()
                        if (type.typeParameters.size != 0) {
                            val builder = StringBuilder("Type parameters are unsupported on ")
                            builder.append(type.name)
                            if (type != ApiService::class.java) {
                                builder.append(" which is an interface of ")
                                builder.append(ApiService::class.java.name)
                            }
                            throw IllegalArgumentException(builder.toString())
                        }
                        Collections.addAll(pending, *type.interfaces)
                    }
                    service = Proxy.newProxyInstance(
                        ApiService::class.java.classLoader,
                        arrayOf<Class<*>>(ApiService::class.java),
                        ServiceInvocationHandler(client)
                    )
                    objects.put(key, service)
                }
                return service
            }
            4 -> {
                val holder = captured as BundleHolder
                val bundle: Bundle = ClickLambda.build()
                holder.writer.write(bundle)
                return if (bundle.isEmpty) null else bundle
            }
            8 -> {
                ((captured as Holder).flag as SnapshotStateValue).value
                return Unit
            }
            14 -> {
                val host = captured as LifecycleHost
                host.lifecycle.addObserver(LifecycleObserverImpl(host))
                return Unit
            }
            16 -> {
                val block = captured as SuspendBlock
                return SuspendLambdaImpl(block as TripleCallback)
            }
            17 -> return ListUtils.singletonListOf(captured as ValuePair)
            6 -> {
                val holder = captured as PendingHolder
                val state = holder.state
                // Returns null for that one fixed raw value or for a NaN point; only other values
                // reach resolve.
                return if (((state as SnapshotStateValue).value as PackedPoint).raw == 9205357640488583168L
                    || PackedPoint.isNaN((state.value as PackedPoint).raw)
                ) null else holder.owner.resolve((state.value as PackedPoint).raw)
            }
            10 -> {
                val timer = captured as TimerHolder
                val startNs: Long = (timer.clock.invoke() as Number).toLong()
                val elapsed = Ref.LongRef()
                val period = Ref.LongRef()
                synchronized(timer.lock) {
                    elapsed.element = startNs - timer.start
                    // Period in nanoseconds: a rate of 60 gives 16_666_666. A rate of 0 throws
                    // ArithmeticException.
                    period.element = 1_000_000_000L / timer.rate
                }
                CoroutineLauncher.launch(timer.scope, null, null, TimerLoop(elapsed, period, timer, startNs, null, 13), 3)
                return Unit
            }
            else -> throw IllegalArgumentException("No action for selector $selector")
        }
    }
}
