// R8 merged these cases of Compose UI/foundation, Lottie, Glance, androidx.credentials, androidx.core font, DRouter, Facebook SDK and HTTP-cache internals into AppHelpers; nothing in this program constructs them, so they stay out of the build
package app.util3

import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.Log
import android.util.TypedValue
import android.widget.RemoteViews
import androidx.compose.animation.core.spring
import androidx.compose.animation.rememberSplineBasedDecay
import androidx.compose.foundation.gestures.snapping.SnapFlingBehavior
import androidx.compose.foundation.gestures.snapping.SnapLayoutInfoProvider
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collection.MutableVector
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.credentials.Credential
import androidx.glance.GlanceModifier
import androidx.glance.Visibility
import androidx.glance.action.ActionModifier
import androidx.glance.layout.HeightModifier
import androidx.glance.layout.PaddingModifier
import androidx.glance.layout.WidthModifier
import androidx.glance.unit.Dimension
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieTask
import com.airbnb.lottie.compose.LottieCompositionResultImpl
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.model.LottieCompositionCache
import core.CoreUtils
import credential.CredentialParsingException
import credential.CustomParsedCredential
import credential.ParsedCredential
import credential.RestoreCredentialMissingException
import editing.IntentEditor
import fonts.FontEntry
import fonts.FontFamilyEntry
import fonts.FontStyleExtractor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import lottiecache.RawResCompositionLoader
import lottiecache.TaskCache
import lottiecache.TaskCacheListener
import lottiecache.preloadFonts
import lottiecache.preloadImages
import lottiecache.retryLoad
import misc.ActionIntents
import misc.Builders
import network.CachedResponse
import network.ResponseHeaders
import okio.BufferedSink
import okio.BufferedSource
import router.RouteChain
import navigation.NavigationBuilder as RouteRequest
import rules.MatchRule
import scroll.ScrollCandidate
import scroll.isNodeHidden
import widget.ApiHelper31
import widget.InsertedViewInfo
import widget.ModifierCollector
import widget.WidgetRenderContext
import widget.inflateViewStub
import java.lang.ref.WeakReference
import java.util.LinkedHashMap
import java.util.Locale
import java.util.PriorityQueue
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.jvm.internal.Ref
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.unit.roundToIntRect
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException


        // Walks the semantics tree and reports every visible, vertically scrollable node.
        @JvmStatic
        fun collectScrollableNodes(node: SemanticsNode, depth: Int, onFound: (ScrollCandidate) -> Unit) {
            // Depth-first work stack that starts with room for 16 nodes; children are appended at
            // the end and taken from the end, so within a batch the last child is visited first.
            val pending = MutableVector<SemanticsNode>(arrayOfNulls(16), 0)
            // The walk starts from the children of node, so node itself is never checked or
            // reported.
            var children = node.getChildren(false, false)
            while (true) {
                // Each pass of the outer loop appends the batch of children chosen by the inner
                // loop; the first pass uses node's own children.
                pending.addAll(pending.size, children)
                while (true) {
                    if (pending.size == 0) {
                        // The walk ends only here, once every pushed node has been taken off the
                        // stack.
                        return
                    }
                    val current = pending.removeAt(pending.size - 1)
                    val hidden = isNodeHidden(current)
                    val config = current.unmergedConfig
                    // A hidden or disabled node is dropped together with its whole subtree,
                    // because its children are never pushed.
                    if (hidden || config.contains(SemanticsProperties.Disabled)) {
                        continue
                    }
                    // Every node that gets this far must have a coordinator; one without it stops
                    // the whole walk with an exception.
                    val coordinator = current.findCoordinatorToGetBounds()
                        ?: throw IllegalStateException("Expected semantics node to have a coordinator.")
                    val bounds = coordinator.boundsInWindow().roundToIntRect()
                    // Bounds are rounded to whole pixels first, so a node with zero or negative
                    // width or height, such as left 10 and right 10, is skipped along with its
                    // subtree.
                    if (bounds.left >= bounds.right || bounds.top >= bounds.bottom) {
                        continue
                    }
                    val scrollByOffset = config.getOrNull(SemanticsActions.ScrollByOffset)
                    val verticalRange = config.getOrNull(SemanticsProperties.VerticalScrollAxisRange)
                    // A node counts only if it has the scroll-by-offset action and a vertical
                    // range whose maximum is above zero; a node with only a horizontal range falls
                    // through to the plain-node case.
                    if (scrollByOffset != null && verticalRange != null && verticalRange.maxValue() > 0.0f) {
                        val childDepth = depth + 1
                        // The reported depth is one more than the caller's, so a top-level
                        // scrollable is reported at depth + 1 and a scrollable inside it at depth
                        // + 2 by the recursive call.
                        onFound(ScrollCandidate(current, childDepth, bounds, coordinator))
                        // The recursion handles this node's whole subtree, and the continue keeps
                        // its children out of this stack so no descendant is reported twice.
                        collectScrollableNodes(current, childDepth, onFound)
                        continue
                    }
                    // A plain node's children go to the outer loop, which appends them to the
                    // stack; the break is needed because the append happens only there.
                    children = current.getChildren(false, false)
                    break
                }
            }
        }

        /**
         * Writes a cached response as newline-ended text lines: status code, sent time, received
         * time, the count of header lines, then one name:value line per value; readResponse reads
         * exactly this layout back.
         */
        @JvmStatic
        fun writeResponse(response: CachedResponse, sink: BufferedSink) {
            sink.writeDecimalLong(response.statusCode.toLong())
            sink.writeByte(10)
            sink.writeDecimalLong(response.sentAtMillis)
            sink.writeByte(10)
            sink.writeDecimalLong(response.receivedAtMillis)
            sink.writeByte(10)
            val entries = response.headers.values.entries
            // The count is the number of values, not of names, because a name with several values
            // is written once per value; for example a:[1,2] and b:[3] give 3.
            var count = 0
            for (entry in entries) {
                count += entry.value.size
            }
            sink.writeDecimalLong(count.toLong())
            sink.writeByte(10)
            for (entry in entries) {
                for (value in entry.value) {
                    // The name is written as stored; only readResponse trims and lowercases it.
                    sink.writeUtf8(entry.key)
                    sink.writeUtf8(":")
                    sink.writeUtf8(value)
                    sink.writeByte(10)
                }
            }
        }

        @JvmStatic
        fun passInterceptors(queue: PriorityQueue<*>, request: RouteRequest, chain: RouteChain) {
            if (queue.poll() != null) {
                throw ClassCastException()
            }
            val args = arrayOf<Any?>(request.id)
            // The interceptor message is logged only when CoreUtils.isDebug() is true; the request
            // goes on through chain.proceed() in either case.
            if (CoreUtils.isDebug()) {
                Log.d("DRouterCore", CoreUtils.format("<< Pass request \"%s\" interceptors", args))
            }
            chain.proceed()
        }

        @JvmStatic
        fun isFixed(dimension: Dimension?): Boolean {
            // Only a Dp size counts as fixed; Expand, Fill, Wrap and a missing dimension all give
            // false.
            return when (dimension) {
                is Dimension.Dp -> true
                Dimension.Expand, Dimension.Fill, Dimension.Wrap, null -> false
            }
        }

        // Loads the composition, then preloads its images and fonts on the IO dispatcher.
        @JvmStatic
        suspend fun loadComposition(
            context: Context,
            spec: LottieCompositionSpec.RawRes,
            imageAssetsFolder: String?,
            fontAssetsFolder: String?,
            fontFileExtension: String?,
            cacheKey: String?
        ): LottieComposition {
            // The task may come from the composition cache or the task cache, so several callers
            // can share one.
            val task = lottieTask(context, spec, cacheKey)
            // Suspends until the task reports a composition or a failure; a failure is rethrown
            // here as the exception it carried.
            val composition = suspendCancellableCoroutine<LottieComposition> { continuation ->
                task.addListener { continuation.resume(it) }
                task.addFailureListener { continuation.resumeWithException(it) }
            }
            // Image and font preloading run on the IO dispatcher and only when the composition
            // lists any images or fonts; the composition is returned after both finish.
            if (composition.images.isNotEmpty()) {
                withContext(Dispatchers.IO) {
                    preloadImages(composition, context, imageAssetsFolder)
                }
            }
            if (composition.fonts.isNotEmpty()) {
                withContext(Dispatchers.IO) {
                    preloadFonts(composition, context, fontAssetsFolder, fontFileExtension)
                }
            }
            return composition
        }

        @JvmStatic
        fun readResponse(source: BufferedSource): CachedResponse {
            // Each field is one strict UTF-8 line; a line with no newline ends the read with an
            // exception, and a non-numeric line fails in toInt or toLong.
            val statusCode = source.readUtf8LineStrict(Long.MAX_VALUE).toInt()
            val sentAtMillis = source.readUtf8LineStrict(Long.MAX_VALUE).toLong()
            val receivedAtMillis = source.readUtf8LineStrict(Long.MAX_VALUE).toLong()
            val headers = LinkedHashMap<String, MutableList<String>>()
            // The header count is the number of name:value lines that follow, matching what
            // writeResponse wrote.
            val headerCount = source.readUtf8LineStrict(Long.MAX_VALUE).toInt()
            for (i in 0 until headerCount) {
                val line = source.readUtf8LineStrict(Long.MAX_VALUE)
                // Only the first colon splits the line, so a value that itself contains colons is
                // kept whole.
                val colon = line.indexOf(':')
                if (colon == -1) {
                    throw IllegalArgumentException("Unexpected header: $line")
                }
                // Names are trimmed and lowercased with Locale.ROOT, so "Content-Type" and
                // "content-type" land in one list in their read order; the value keeps any leading
                // space, so "a: b" stores " b".
                val name = line.substring(0, colon).trim().lowercase(Locale.ROOT)
                val value = line.substring(colon + 1)
                headers.getOrPut(name) { ArrayList() }.add(value)
            }
            // The header map is copied with toMap, and the last two fields are left null.
            return CachedResponse(statusCode, sentAtMillis, receivedAtMillis, ResponseHeaders(headers.toMap()), null, null)
        }

        /**
         * Folds the Glance modifier chain into one slot per kind, then applies size, click action,
         * corner radius, padding and visibility to the RemoteViews in that order.
         */
        @JvmStatic
        fun applyModifiers(
            translationContext: WidgetRenderContext,
            views: RemoteViews,
            modifiers: GlanceModifier,
            viewInfo: InsertedViewInfo
        ) {
            val context = translationContext.context
            val widthRef = Ref.ObjectRef<WidthModifier>()
            val heightRef = Ref.ObjectRef<HeightModifier>()
            val paddingRef = Ref.ObjectRef<PaddingModifier>()
            val cornerRadiusRef = Ref.ObjectRef<Dimension>()
            val visibilityRef = Ref.ObjectRef<Visibility>()
            // Visibility starts as Visible, so a chain that never sets it still ends with VISIBLE
            // being set on the main view.
            visibilityRef.element = Visibility.Visible
            val actionRef = Ref.ObjectRef<ActionModifier>()
            val semanticsRef = Ref.ObjectRef<Any>()
            val unsupportedRef = Ref.ObjectRef<Any>()
            val clipRef = Ref.ObjectRef<Any>()
            // Everything after the fold reads only these refs, so each applied value is whatever
            // ModifierCollector stored in them during the fold.
            modifiers.foldIn(
                Unit,
                ModifierCollector(
                    actionRef, widthRef, heightRef, context, views, viewInfo, paddingRef, visibilityRef,
                    cornerRadiusRef, translationContext, unsupportedRef, semanticsRef, clipRef
                )
            )
            val widthModifier = widthRef.element
            val heightModifier = heightRef.element
            val complexViewId = viewInfo.complexViewId
            val mainViewId = viewInfo.mainViewId
            // A complexViewId of -1 takes the direct path: width and height go straight onto the
            // main view through applyWidth and applyHeight.
            if (complexViewId == -1) {
                if (widthModifier != null) {
                    applyWidth(views, widthModifier, mainViewId)
                }
                if (heightModifier != null) {
                    applyHeight(views, heightModifier, mainViewId)
                }
            } else {
                // The complex path is refused on API 31 and above by throwing.
                if (Build.VERSION.SDK_INT >= 31) {
                    throw IllegalStateException("There is currently no valid use case where a complex view is used on Android S")
                }
                val width = widthModifier?.width
                val height = heightModifier?.height
                // A sizing view is inflated only when at least one side is a Dp value; with no Dp
                // side the complex path sets no size here.
                if (isFixed(width) || isFixed(height)) {
                    val matchWidth = width is Dimension.Fill || width is Dimension.Expand
                    val matchHeight = height is Dimension.Fill || height is Dimension.Expand
                    // Fill or Expand picks a match side, anything else a wrap side; for example
                    // width Dp 48 with height Fill gives size_wrap_match, and the 48 dp is then
                    // set on the inflated view.
                    val layoutRes = if (matchWidth && matchHeight) {
                        R.layout.size_match_match
                    } else if (matchWidth) {
                        R.layout.size_match_wrap
                    } else if (matchHeight) {
                        R.layout.size_wrap_match
                    } else {
                        R.layout.size_wrap_wrap
                    }
                    val sizeViewId = inflateViewStub(views, translationContext, R.id.sizeViewStub, layoutRes, null)
                    // Dp sizes become pixels through the display metrics and are truncated by
                    // toInt; for example 48 dp at density 2.75 gives 132 px.
                    when (width) {
                        is Dimension.Dp -> views.setInt(
                            sizeViewId, "setWidth",
                            TypedValue.applyDimension(
                                TypedValue.COMPLEX_UNIT_DIP, width.dp.value,
                                context.resources.displayMetrics
                            ).toInt()
                        )
                        Dimension.Expand, Dimension.Fill, Dimension.Wrap, null -> {}
                    }
                    when (height) {
                        is Dimension.Dp -> views.setInt(
                            sizeViewId, "setHeight",
                            TypedValue.applyDimension(
                                TypedValue.COMPLEX_UNIT_DIP, height.dp.value,
                                context.resources.displayMetrics
                            ).toInt()
                        )
                        Dimension.Expand, Dimension.Fill, Dimension.Wrap, null -> {}
                    }
                }
            }
            val actionModifier = actionRef.element
            if (actionModifier != null) {
                val action = actionModifier.action
                // The click goes to the context's action target when one is set, otherwise to the
                // main view.
                val viewId = translationContext.actionTargetId ?: mainViewId
                try {
                    // Descendants of a lazy collection get a fill-in intent; every other view gets
                    // its own pending intent.
                    if (translationContext.isLazyCollectionDescendant) {
                        views.setOnClickFillInIntent(
                            viewId,
                            ActionIntents.fillInIntent(action, translationContext, viewId, IntentEditor(12))
                        )
                    } else {
                        views.setOnClickPendingIntent(
                            viewId,
                            ActionIntents.pendingIntent(action, translationContext, viewId, IntentEditor(12))
                        )
                    }
                } catch (e: Throwable) {
                    // Any failure while building the intent is logged and the view is left without
                    // a click handler, so the rest of the modifiers are still applied.
                    Log.e("GlanceAppWidget", "Unrecognized Action: $action", e)
                }
            }
            val cornerRadius = cornerRadiusRef.element
            if (cornerRadius != null) {
                // Corner radius is applied only on API 31 and above; older versions log a warning
                // and ignore it.
                if (Build.VERSION.SDK_INT >= 31) {
                    ApiHelper31.setCornerRadius(views, mainViewId, cornerRadius)
                } else {
                    Log.w("GlanceAppWidget", "Cannot set the rounded corner of views before Api 31.")
                }
            }
            val padding = paddingRef.element
            if (padding != null) {
                val resources = context.resources
                // Each side is its dp value plus the dp summed from its resource ids through
                // CoreUtils.resourcesToDp.
                val left = padding.left.value + CoreUtils.resourcesToDp(padding.left.resourceIds, resources)
                val start = padding.start.value + CoreUtils.resourcesToDp(padding.start.resourceIds, resources)
                val top = padding.top.value + CoreUtils.resourcesToDp(padding.top.resourceIds, resources)
                val right = padding.right.value + CoreUtils.resourcesToDp(padding.right.resourceIds, resources)
                val end = padding.end.value + CoreUtils.resourcesToDp(padding.end.resourceIds, resources)
                val bottom = padding.bottom.value + CoreUtils.resourcesToDp(padding.bottom.resourceIds, resources)
                val isRtl = translationContext.isRtl
                // start/end resolve to left/right according to the layout direction
                val absoluteLeft = left + (if (isRtl) end else start)
                // For example, start 8 and end 4 with left and right 0 give left 8 and right 4 in
                // LTR, and left 4 and right 8 in RTL.
                val absoluteRight = right + (if (!isRtl) end else start)
                val displayMetrics: DisplayMetrics = context.resources.displayMetrics
                // All four sides are converted from dp to pixels and truncated before being set on
                // the main view.
                views.setViewPadding(
                    viewInfo.mainViewId,
                    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, absoluteLeft, displayMetrics).toInt(),
                    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, top, displayMetrics).toInt(),
                    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, absoluteRight, displayMetrics).toInt(),
                    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, bottom, displayMetrics).toInt()
                )
            }
            if (unsupportedRef.element != null) {
                throw ClassCastException()
            }
            val visibility: Visibility = visibilityRef.element
            // The when covers all three Glance visibilities and maps each to the matching View
            // constant.
            val viewVisibility = when (visibility) {
                Visibility.Visible -> View.VISIBLE
                Visibility.Invisible -> View.INVISIBLE
                Visibility.Gone -> View.GONE
            }
            // Visibility is always set, even when it is the default Visible.
            views.setViewVisibility(mainViewId, viewVisibility)
        }

        /**
         * Below API 31 only Wrap, Fill and Expand pass and a Dp height throws; from 33 every
         * height is set; on 31 and 32 Fill and Dp are set while Wrap and Expand are left as they
         * are.
         */
        @JvmStatic
        fun applyHeight(views: RemoteViews, modifier: HeightModifier, viewId: Int) {
            val height = modifier.height
            val sdk = Build.VERSION.SDK_INT
            // On these versions an allowed height is only checked here, not set on the view.
            if (sdk < 31) {
                val simpleSizes = listOf(Dimension.Wrap, Dimension.Fill, Dimension.Expand)
                if (!simpleSizes.contains(height)) {
                    throw IllegalArgumentException("Using a height of $height requires a complex layout before API 31")
                }
            } else if (sdk >= 33 || !listOf(Dimension.Wrap, Dimension.Expand).contains(height)) {
                ApiHelper31.setViewHeight(views, viewId, height)
            }
        }

        /**
         * Follows the same API rules as applyHeight: on API 32, for example, Fill is set through
         * ApiHelper31 while Wrap is left alone.
         */
        @JvmStatic
        fun applyWidth(views: RemoteViews, modifier: WidthModifier, viewId: Int) {
            val width = modifier.width
            val sdk = Build.VERSION.SDK_INT
            if (sdk < 31) {
                val simpleSizes = listOf(Dimension.Wrap, Dimension.Fill, Dimension.Expand)
                if (!simpleSizes.contains(width)) {
                    throw IllegalArgumentException("Using a width of $width requires a complex layout before API 31")
                }
            } else if (sdk >= 33 || !listOf(Dimension.Wrap, Dimension.Expand).contains(width)) {
                ApiHelper31.setViewWidth(views, viewId, width)
            }
        }

        /**
         * Turns each top-level object in json into a MatchRule; for example
         * {"home":{"k":"a,b","v":"x"}} adds a rule with key "home", list ["a","b"] and "x".
         */
        @JvmStatic
        fun putJsonValues(json: JSONObject) {
            for (key in json.keys()) {
                // Keys whose value is not a JSON object are skipped.
                val item = json.optJSONObject(key) ?: continue
                val kIndex = item.optString("k")
                val vIndex = item.optString("v")
                // An entry without a non-empty "k" adds no rule.
                if (kIndex.isEmpty()) continue
                val rules = MatchRule.getRules()
                rules.add(MatchRule(key, kIndex.split(","), vIndex))
            }
        }

        @JvmStatic
        fun lottieTask(context: Context, spec: LottieCompositionSpec.RawRes, cacheKey: String?): LottieTask<LottieComposition> {
            val resId = spec.resId
            // The default key is derived from the resource id and the current night mode
            val key = if (cacheKey == DEFAULT_CACHE_KEY) {
                val uiModeSuffix =
                    if ((context.resources.configuration.uiMode and 0x30) == 32) "_night_" else "_day_"
                Builders.appendNumbered(resId, uiModeSuffix, StringBuilder("rawRes"))
            } else {
                cacheKey
            }
            // The loader gets a weak reference to the caller's context and the application
            // context.
            val contextRef = WeakReference(context)
            val appContext = context.applicationContext
            val loader = RawResCompositionLoader(contextRef, appContext, resId, key)
            val taskCache = TaskCache.tasks
            // With no key, both caches are bypassed and every call builds a new task.
            val cached = if (key == null) null else LottieCompositionCache.getInstance().get(key)
            var task: LottieTask<LottieComposition>? = null
            if (cached != null) {
                task = LottieTask(cached)
            }
            // A pending task stored for the key replaces the completed task made from a cached
            // composition, so a load in progress is shared.
            if (key != null && taskCache.containsKey(key)) {
                task = taskCache[key]
            }
            if (task != null) {
                return task
            }
            val newTask = LottieTask(loader)
            if (key != null) {
                // The success and failure listeners share one flag; the new task is stored only if
                // that flag is still false after both are added.
                val resultAlreadyCalled = AtomicBoolean(false)
                newTask.addListener(TaskCacheListener(key, resultAlreadyCalled, 0))
                newTask.addFailureListener(TaskCacheListener(key, resultAlreadyCalled, 1))
                if (!resultAlreadyCalled.get()) {
                    taskCache[key] = newTask
                    // TaskCache.onFirstTask() runs only when the task cache grows from empty to
                    // one entry.
                    if (taskCache.size == 1) {
                        TaskCache.onFirstTask()
                    }
                }
            }
            return newTask
        }

        /**
         * Picks the parsed form by credential type; any CredentialParsingException, including one
         * for an unknown type, falls back to a CustomParsedCredential with the same type and
         * bundle.
         */
        @JvmStatic
        fun createCredential(data: Bundle, type: String): Credential {
            try {
                when (type) {
                    "androidx.credentials.TYPE_DIGITAL_CREDENTIAL" -> {
                        try {
                            // The request JSON may be stored as UTF-8 bytes or as a string; a
                            // missing value or another type becomes a parsing exception and so a
                            // custom credential.
                            val json = data.get("androidx.credentials.BUNDLE_KEY_REQUEST_JSON")!!
                            if (json is ByteArray) {
                                return ParsedCredential(0, String(json, Charsets.UTF_8), data)
                            }
                            return ParsedCredential(0, json as String, data)
                        } catch (e: Exception) {
                            throw CredentialParsingException()
                        }
                    }
                    "androidx.credentials.TYPE_RESTORE_CREDENTIAL" -> {
                        // A missing restore response throws RestoreCredentialMissingException,
                        // which is not caught here and reaches the caller.
                        val responseJson =
                            data.getString("androidx.credentials.BUNDLE_KEY_GET_RESTORE_CREDENTIAL_RESPONSE")
                                ?: throw RestoreCredentialMissingException(
                                    "The device does not contain a restore credential.", 4
                                )
                        val credential = ParsedCredential("androidx.credentials.TYPE_RESTORE_CREDENTIAL", data)
                        // Empty or invalid JSON ends in IllegalArgumentException, which also
                        // reaches the caller rather than becoming a custom credential.
                        if (responseJson.isNotEmpty()) {
                            try {
                                JSONObject(responseJson)
                                return credential
                            } catch (e: Exception) {
                            }
                        }
                        throw IllegalArgumentException("authenticationResponseJson must not be empty, and must be a valid JSON")
                    }
                    "android.credentials.TYPE_PASSWORD_CREDENTIAL" -> {
                        try {
                            val id = data.getString("androidx.credentials.BUNDLE_KEY_ID")
                            val password = data.getString("androidx.credentials.BUNDLE_KEY_PASSWORD")
                            // The id must be present even though only the password goes into the
                            // result; a missing id or password becomes a custom credential.
                            checkNotNull(id)
                            return ParsedCredential(1, password!!, data)
                        } catch (e: Exception) {
                            throw CredentialParsingException()
                        }
                    }
                    "androidx.credentials.TYPE_PUBLIC_KEY_CREDENTIAL" -> {
                        try {
                            val responseJson =
                                data.getString("androidx.credentials.BUNDLE_KEY_AUTHENTICATION_RESPONSE_JSON")
                            // A missing response JSON becomes a parsing exception and so a custom
                            // credential.
                            return ParsedCredential(2, responseJson!!, data)
                        } catch (e: Exception) {
                            throw CredentialParsingException()
                        }
                    }
                    else -> throw CredentialParsingException()
                }
            } catch (e: CredentialParsingException) {
                return CustomParsedCredential(type, data)
            }
        }

        @Composable
        @JvmStatic
        fun rememberComposition(spec: LottieCompositionSpec.RawRes): LottieCompositionResultImpl {
            // The retry callback answers false for every failure and cause.
            val onRetry: suspend (Int, Throwable) -> Boolean = { _, _ -> false }
            val context = LocalContext.current
            // The result state is kept per spec, so a new spec starts with a fresh empty result.
            val result = remember(spec) { mutableStateOf(LottieCompositionResultImpl()) }
            // Calls lottieTask with the default key when the spec first appears; the returned task
            // is not used here, but a task lottieTask creates is stored in the task cache under
            // that key.
            remember(spec, DEFAULT_CACHE_KEY) { lottieTask(context, spec, DEFAULT_CACHE_KEY) }
            // The load runs in an effect that restarts when the spec changes and cancels when the
            // composable leaves.
            LaunchedEffect(spec, DEFAULT_CACHE_KEY) {
                retryLoad(onRetry, context, spec, result)
            }
            // Reading the state's value makes the composable recompose when retryLoad replaces the
            // result.
            return result.value
        }

        @Composable
        @JvmStatic
        fun rememberSnappingFling(listState: LazyListState): SnapFlingBehavior {
            // The snap layout provider is kept per list state, and the fling behavior is rebuilt
            // only when the provider, decay or density changes.
            val layoutInfoProvider = remember(listState) { SnapLayoutInfoProvider(listState) }
            val density = LocalDensity.current
            val decay = rememberSplineBasedDecay<Float>()
            return remember(layoutInfoProvider, decay, density) {
                // Snapping settles with a spring of stiffness 400.
                SnapFlingBehavior(layoutInfoProvider, decay, spring(stiffness = 400.0f))
            }
        }

    // Picks the font whose weight and italic flag are closest to the requested style.
    open fun findBestFont(fonts: Array<FontEntry>, style: Int): FontEntry? {
        FontStyleExtractor(22)
        // Bit 1 of style asks for weight 700 instead of 400, and bit 2 asks for italic.
        val targetWeight = if ((style and 1) == 0) 400 else 700
        val italic = (style and 2) != 0
        var best: FontEntry? = null
        var bestScore = Int.MAX_VALUE
        for (font in fonts) {
            // Weight distance counts double and an italic mismatch adds 1, so weight always wins:
            // for target 700 italic, a 600 italic font scores 200 and a 700 upright font scores 1,
            // so the upright one is chosen.
            val score = Math.abs(font.weight - targetWeight) * 2 + (if (font.isItalic == italic) 0 else 1)
            // The strict comparison keeps the first of fonts with equal scores; an empty array
            // returns null.
            if (best == null || bestScore > score) {
                best = font
                bestScore = score
            }
        }
        return best
    }

    /**
     * Left to subclasses, which may return null when no typeface can be made.
     */
    abstract fun createFromFontFamilyFilesResourceEntry(
        context: Context,
        entry: FontFamilyEntry,
        resources: Resources,
        style: Int
    ): Typeface?

    abstract fun createFromFontInfo(context: Context, fonts: Array<FontEntry>, style: Int): Typeface?

