/*
 * Gathers unrelated static helpers under one abstract base: escaping of protobuf byte strings,
 * Facebook SDK token parsing and feature tracking from crash stack traces, view-tree and Compose
 * layout lookups, and Compose screens and cards for achievements, restore and daily blessing
 * flows. The Compose pieces call each other: the achievement detail screen builds its header from
 * the top bar and labeled-text helpers, the restore overlay stacks a fading scrim under a sliding
 * panel, and the host helpers pair a remembered HostState with its release on disposal. Instance
 * members form a template for subclasses: insertAll runs the subclass's createQuery once and bind
 * for each entity, and the font loaders stage data in a temp file that they delete after building
 * the typeface. The mode switch gates the stack-trace analysis, which fills the SDK's shared
 * feature mapping lazily under its lock.
 */
package app.util3

import amen.blessed.app.R
import android.content.Context
import android.content.res.Resources
import android.graphics.Typeface
import android.text.TextUtils
import android.util.Pair
import android.view.KeyEvent
import android.view.View
import android.view.ViewParent
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListLayoutInfo
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.layout.LayoutIdParentData
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.sp
import androidx.core.graphics.TypefaceCompatUtil
import androidx.core.viewtree.getParentOrViewTreeDisjointParent
import androidx.datastore.preferences.protobuf.ByteString
import androidx.savedstate.SavedStateRegistryOwner
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.facebook.AccessToken
import com.facebook.AccessTokenManager
import com.facebook.AccessTokenSource
import com.facebook.FacebookException
import com.facebook.FacebookSdk
import com.facebook.internal.FeatureManager
import com.facebook.internal.FeatureManager.Feature
import com.facebook.internal.Utility
import com.facebook.internal.instrument.InstrumentData
import com.facebook.internal.UserSettingsManager
import errors.ErrorDetails
import gesture.GestureSession
import gesture.GestureSource
import gesture.OwnedCancellationException
import kotlinx.coroutines.coroutineScope
import misc.Builders
import org.json.JSONArray
import org.json.JSONObject
import java.io.File
import java.io.InputStream
import java.io.PrintWriter
import java.io.StringWriter
import java.text.DecimalFormat
import java.util.ArrayList
import java.util.Date
import java.util.HashMap
import java.util.HashSet
import java.util.concurrent.ConcurrentHashMap
import kotlin.math.log10
import kotlin.math.pow
import androidx.compose.foundation.layout.height
import androidx.compose.ui.unit.dp
import amen.blessed.app.achievement.internal.logic.AchievementPack
import android.app.Activity
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.FastOutLinearInEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.MarqueeSpacing
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PageSize
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import chat.LocalMessageData
import com.google.gson.Gson
import com.tencent.imsdk.v2.V2TIMMessage
import app.util3.AppHelpersTheme as AppTheme
import common.LocalImage
import common.RemoteImage
import home.SideButton
import home.StartButton
import host.HostDefaults
import host.HostLayout
import host.HostState
import reveal.RevealContent
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.basicMarquee
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.ui.draw.clip
import common.clickableNoRipple
import badges.AchievementDetail
import badges.AchievementScreenState
import badges.LevelPage
import badges.achievementItems
import badges.levelOf
import badges.obtainedCount
import badges.pageCount
import badges.syncPager
import common.NoInsets
import screens.AchievementContent
import daily.DailyTaskState
import home.HomeCard
import restore.PanelState
import restore.RestoreItem
import restorecard.RestoreButtonContent
import restorecard.RestorePanelContent
import restorecard.RestoreScrim
import restorecard.TextActionButton
import screens.DailyBlessingActions

abstract class AppHelpers {

    constructor() {
        ConcurrentHashMap<Any, Any>()
    }

    constructor(marker: Int)

    companion object {

        /** The user's achievements page in its scaffold (AchievementScaffold), as its activity's content lambda calls it. */
        @Composable
        @JvmStatic
        fun render(viewModel: app.achievement.viewmodel.AchievementViewModel) = AchievementScaffold(viewModel)

        /** Fades [content] in while [visible] and out when it turns false, over [durationMillis] ms. */
        @Composable
        @JvmStatic
        fun ShowComposable(visible: Boolean, durationMillis: Int = 300, content: mutable.ComposeLambda) {
            // Enter and exit use the same tween length, so appearing and disappearing take equally
            // long.
            androidx.compose.animation.AnimatedVisibility(
                visible,
                enter = androidx.compose.animation.fadeIn(androidx.compose.animation.core.tween(durationMillis)),
                exit = androidx.compose.animation.fadeOut(androidx.compose.animation.core.tween(durationMillis)),
            ) { content.invoke(androidx.compose.runtime.currentComposer, 0) }
        }

        /** [text] at [fontSize] sp, in at most [maxLines] lines (0: no limit) (ActionLambda, kind 0). */
        @Composable
        @JvmStatic
        fun RenderText(modifier: Modifier, fontSize: Int, maxLines: Int, text: String) {
            // Any non-positive maxLines, such as -1, also maps to Int.MAX_VALUE. fontSize is whole
            // sp, so 14 becomes 14.sp.
            androidx.compose.material3.Text(text, modifier, fontSize = fontSize.sp, maxLines = if (maxLines > 0) maxLines else Int.MAX_VALUE)
        }

        // Enables the feature analysis in markFeaturesFromException
        @JvmField
        var mode = false

        @JvmField
        var dateKeys: Array<String>? = null

        private const val DEFAULT_CACHE_KEY = "__LottieInternalDefaultCacheKey__"

        @JvmStatic
        fun decode(bytes: ByteString): String {
            // Capacity equals the byte count, which is the minimum output length, since each byte
            // yields between one and four characters.
            val sb = StringBuilder(bytes.size())
            for (i in 0 until bytes.size()) {
                // byteAt returns a signed Byte, so bytes 0x80..0xFF arrive here as negative Ints.
                // The shifts and masks below still pick the right octal digits for them.
                val code = bytes.byteAt(i).toInt()
                when (code) {
                    0x5C -> sb.append("\\\\")      // backslash
                    0x22 -> sb.append("\\\"")      // double quote
                    0x27 -> sb.append("\\'")       // single quote
                    0x0A -> sb.append("\\n")       // newline
                    0x0D -> sb.append("\\r")       // carriage return
                    0x09 -> sb.append("\\t")       // tab
                    0x0B -> sb.append("\\v")       // vertical tab
                    0x0C -> sb.append("\\f")       // form feed
                    0x07 -> sb.append("\\a")       // bell
                    0x08 -> sb.append("\\b")       // backspace
                    else -> if (code in 0x20..0x7E) {
                        sb.append(code.toChar())    // printable ASCII, 32-126
                    } else {
                        // non-printable byte as 3-digit octal
                        sb.append('\\')
                        // Worked example: for byte 0xFF the code is -1, and (-1 ushr 6) and 3 = 3,
                        // (-1 ushr 3) and 7 = 7, -1 and 7 = 7, giving \377. Byte 0x7F falls
                        // outside 0x20..0x7E and gives \177. The first digit is masked to 0..3
                        // because a byte has only 8 bits.
                        sb.append('0' + (code ushr 6 and 3))
                        sb.append('0' + (code ushr 3 and 7))
                        sb.append('0' + (code and 7))
                    }
                }
            }
            return sb.toString()
        }

        @JvmStatic
        fun collectBetween(remaining: Int, consumed: Int): Int {
            // Int.MAX_VALUE marks an unbounded budget and passes through untouched. Any other
            // value is reduced by consumed and floored at zero, e.g. (10, 3) gives 7, and (5, 8)
            // gives 0 rather than -3.
            return if (remaining == Int.MAX_VALUE) remaining else (remaining - consumed).coerceAtLeast(0)
        }

        // Records which SDK features appear in the stack trace of the given exception.
        @JvmStatic
        fun markFeaturesFromException(e: Throwable) {
            if (mode) {
                // A set, so a feature hit by many frames of the trace is reported only once.
                val featureNames = HashSet<String>()
                val stackTrace = e.stackTrace
                for (element in stackTrace) {
                    val className = element.className
                    val mapping: HashMap<Feature, Array<String>>
                    // The mapping is the SDK's shared map. Filling it inside the FeatureManager
                    // lock keeps concurrent first callers from populating it at the same time. It
                    // is checked for every frame but filled only while empty.
                    synchronized(FeatureManager) {
                        mapping = FeatureManager.featureMapping
                        if (mapping.isEmpty()) {
                            mapping[Feature.AAM] = arrayOf("com.facebook.appevents.aam.")
                            mapping[Feature.CodelessEvents] = arrayOf("com.facebook.appevents.codeless.")
                            mapping[Feature.CloudBridge] = arrayOf("com.facebook.appevents.cloudbridge.")
                            mapping[Feature.ErrorReport] = arrayOf("com.facebook.internal.instrument.errorreport.")
                            mapping[Feature.AnrReport] = arrayOf("com.facebook.internal.instrument.anrreport.")
                            mapping[Feature.PrivacyProtection] = arrayOf("com.facebook.appevents.ml.")
                            mapping[Feature.SuggestedEvents] = arrayOf("com.facebook.appevents.suggestedevents.")
                            mapping[Feature.RestrictiveDataFiltering] =
                                arrayOf("com.facebook.appevents.restrictivedatafilter.RestrictiveDataManager")
                            mapping[Feature.IntelligentIntegrity] =
                                arrayOf("com.facebook.appevents.integrity.IntegrityManager")
                            mapping[Feature.ProtectedMode] =
                                arrayOf("com.facebook.appevents.integrity.ProtectedModeManager")
                            mapping[Feature.MACARuleMatching] =
                                arrayOf("com.facebook.appevents.integrity.MACARuleMatchingManager")
                            mapping[Feature.BlocklistEvents] =
                                arrayOf("com.facebook.appevents.integrity.BlocklistEventsManager")
                            mapping[Feature.FilterRedactedEvents] =
                                arrayOf("com.facebook.appevents.integrity.RedactedEventsManager")
                            mapping[Feature.FilterSensitiveParams] =
                                arrayOf("com.facebook.appevents.integrity.SensitiveParamsManager")
                            mapping[Feature.EventDeactivation] = arrayOf("com.facebook.appevents.eventdeactivation.")
                            mapping[Feature.OnDeviceEventProcessing] =
                                arrayOf("com.facebook.appevents.ondeviceprocessing.")
                            mapping[Feature.IapLogging] = arrayOf("com.facebook.appevents.iap.")
                            mapping[Feature.Monitoring] = arrayOf("com.facebook.internal.logging.monitor")
                            mapping[Feature.GPSARATriggers] = arrayOf("com.facebook.appevents.gps.ara.GpsARAManager")
                            mapping[Feature.GPSPACAProcessing] =
                                arrayOf("com.facebook.appevents.gps.pa.PACustomAudienceClient")
                            mapping[Feature.GPSTopicsObservation] =
                                arrayOf("com.facebook.appevents.gps.topics.GpsTopicsManager")
                        }
                    }
                    var feature = Feature.Unknown
                    // Class names are matched case-sensitively by prefix. The labelled break stops
                    // at the first feature found, and a frame outside every listed package leaves
                    // Unknown. For example, a frame in com.facebook.appevents.iap maps to
                    // IapLogging.
                    search@ for ((key, prefixes) in mapping) {
                        for (prefix in prefixes) {
                            if (className.startsWith(prefix, false)) {
                                feature = key
                                break@search
                            }
                        }
                    }
                    if (feature != Feature.Unknown) {
                        // Each matched frame writes the key FBSDKFeature followed by the feature
                        // name into the SDK's feature-manager preferences, with a fixed string
                        // value. apply() stores asynchronously, and further frames of the same
                        // feature rewrite the same key.
                        FacebookSdk.getApplicationContext()
                            .getSharedPreferences("com.facebook.internal.FEATURE_MANAGER", 0).edit()
                            .putString("FBSDKFeature$feature", "18.1.3").apply()
                        featureNames.add(feature.toString())
                    }
                }
                // A report is saved only when automatic app-event logging is enabled and at least
                // one frame matched a feature.
                if (UserSettingsManager.getAutoLogAppEventsEnabled() && featureNames.isNotEmpty()) {
                    val array = JSONArray(featureNames)
                    val data = InstrumentData()
                    data.type = InstrumentData.Type.Analysis
                    // The timestamp is in whole seconds since the epoch. The same value names the
                    // file, so a timestamp t gives analysis_log_t.json.
                    val timestamp = System.currentTimeMillis() / 1000
                    data.timestamp = timestamp
                    data.featureNames = array
                    data.filename = StringBuffer("analysis_log_").append(timestamp.toString()).append(".json").toString()
                    data.save()
                }
            }
        }

        // Returns null when the SDK's token manager holds no current token.
        @JvmStatic
        fun currentAccessToken(): AccessToken? = AccessTokenManager.getInstance().currentAccessToken

        // Walks from view towards the root and returns the nearest SavedStateRegistryOwner stored
        // under the view-tree tag, the one setOwner writes. It returns null once a parent is not a
        // View, as happens at the window root.
        @JvmStatic
        fun findViewOwner(view: View): SavedStateRegistryOwner? {
            var current: View? = view
            while (current != null) {
                val owner = current.getTag(R.id.view_tree_saved_state_registry_owner) as? SavedStateRegistryOwner
                if (owner != null) return owner
                // Falls back to the disjoint parent registered for the view when it has no
                // ordinary parent. This lets the search cross into hosts of views that are not
                // attached as children.
                val parent: ViewParent? = current.getParentOrViewTreeDisjointParent()
                current = parent as? View
            }
            return null
        }

        @JvmStatic
        fun layoutIdOf(measurable: Measurable): Any? {
            // Null when the measurable carries no LayoutIdParentData, i.e. it had no layoutId
            // modifier.
            return (measurable.parentData as? LayoutIdParentData)?.layoutId
        }

        @JvmStatic
        fun unitDensity(): Density = Density(1.0f, 1.0f)

        @JvmStatic
        fun keyEventKind(event: KeyEvent): Int {
            // ACTION_DOWN maps to 2, ACTION_UP to 1, and any other action, such as
            // ACTION_MULTIPLE, to 0.
            return when (event.action) {
                KeyEvent.ACTION_DOWN -> 2
                KeyEvent.ACTION_UP -> 1
                else -> 0
            }
        }

        @JvmStatic
        fun mainAxisViewportSize(layoutInfo: LazyListLayoutInfo): Int {
            // The main axis follows the list's scroll direction: height for a vertical list, width
            // for a horizontal one.
            return if (layoutInfo.orientation == Orientation.Vertical) {
                layoutInfo.viewportSize.height
            } else {
                layoutInfo.viewportSize.width
            }
        }

        @JvmStatic
        fun isAccessTokenValid(): Boolean {
            // A missing token counts as invalid. Only a current time strictly after expires fails,
            // so the token is still valid at its exact expiry instant.
            val token = AccessTokenManager.getInstance().currentAccessToken ?: return false
            return !Date().after(token.expires)
        }

        @JvmStatic
        fun composeKeyOf(event: KeyEvent): Long {
            // Wraps the platform key code in a Compose Key and returns that Key's Long code.
            return Key(event.keyCode).keyCode
        }

        @JvmStatic
        fun setOwner(view: View, owner: SavedStateRegistryOwner?) {
            // Sets the tag findViewOwner reads. Passing null clears it, so that walk continues
            // past this view to its parents.
            view.setTag(R.id.view_tree_saved_state_registry_owner, owner)
        }

        @JvmStatic
        fun formatBytes(bytes: Long): String {
            // Zero and negative sizes return "0" before log10 is taken; log10 would give -Infinity
            // or NaN for them.
            if (bytes <= 0) return "0"
            val units = arrayOf("KB", "MB", "GB", "TB")
            val digitGroups = (log10(bytes.toDouble()) / log10(1024.0)).toInt()
            return DecimalFormat("####.##").format(bytes / 1024.0.pow(digitGroups.toDouble())) + " " + units[digitGroups]
        }

        @JvmStatic
        fun rotated(modifier: Modifier, degrees: Float): Modifier {
            // A zero angle returns the modifier unchanged, so no graphics layer is added.
            if (degrees == 0.0f) {
                return modifier
            }
            return modifier.graphicsLayer(rotationZ = degrees)
        }

        @JvmStatic
        fun buildAccessToken(object_: JSONObject): AccessToken {
            // Only serialization versions up to 1 are accepted; a higher version throws before any
            // other field is read.
            if (object_.getInt("version") > 1) throw FacebookException("Unknown AccessToken serialization format.")
            // Required fields use get*, which throws JSONException when the key is absent.
            // Optional fields use opt* with defaults.
            val str = object_.getString("token")
            val expires_at = object_.getLong("expires_at")
            // Timestamps are stored as epoch milliseconds and passed straight to Date.
            val expires = Date(expires_at)
            val jsonArray = object_.getJSONArray("permissions")
            val jsonArray2 = object_.getJSONArray("declined_permissions")
            val jsonArray3 = object_.optJSONArray("expired_permissions")
            val last_refresh = object_.getLong("last_refresh")
            val date2 = Date(last_refresh)
            // The source string must exactly match an AccessTokenSource constant name, or valueOf
            // throws IllegalArgumentException.
            val valueOf = AccessTokenSource.valueOf(object_.getString("source"))
            val str2a = object_.getString("application_id")
            val str4 = object_.getString("user_id")
            // A missing data-access expiry becomes 0, so the token gets Date(0), the epoch, rather
            // than a null date.
            val longValue = object_.optLong("data_access_expiration_time", 0L)
            val date3 = Date(longValue)
            // graph_domain becomes null when absent.
            val optString = object_.optString("graph_domain", null)
            val permissions = Utility.jsonArrayToStringList(jsonArray)
            val declinedPermissions = Utility.jsonArrayToStringList(jsonArray2)
            // Absent expired permissions become an empty list, unlike the two required permission
            // arrays, which throw when missing.
            val expiredPermissions = if (jsonArray3 == null) ArrayList() else Utility.jsonArrayToStringList(jsonArray3)
            // Argument order follows the AccessToken constructor: token, application id, user id,
            // the three permission lists, source, expiry, last refresh, data-access expiry and
            // graph domain.
            return AccessToken(
                str, str2a, str4, permissions, declinedPermissions, expiredPermissions,
                valueOf, expires, date2, date3, optString
            )
        }

        // Returns null when the session was cancelled by its own owner.
        @JvmStatic
        suspend fun runOwnedSession(source: GestureSource, owner: GestureSession): Any? {
            // coroutineScope ties any child coroutines of the session to this call, so they
            // complete or cancel before it returns or throws.
            return try {
                coroutineScope { owner.runSession(source) }
            } catch (e: OwnedCancellationException) {
                // A cancellation raised for a different owner, detected by comparing hash codes,
                // is rethrown so it reaches that owner. Only a match is absorbed and turned into
                // null.
                if (e.ownerHash != owner.hashCode()) {
                    throw e
                }
                null
            }
        }

        // Returns keys and values alternating in one flat array, e.g. "exception_name", the simple
        // class name, "description", the message, and so on.
        @JvmStatic
        fun exceptionParams(e: Throwable, error: ErrorDetails?): Array<Any?> {
            val params = ArrayList<Pair<String, Any?>>(3)
            params.add(Pair("exception_name", e.javaClass.simpleName))
            // The exception message may be null; it is kept as a null value under its key.
            params.add(Pair("description", e.message))
            val writer = StringWriter()
            // The full printed stack trace, including any causes, is captured as one string.
            e.printStackTrace(PrintWriter(writer))
            val stackTrace = writer.buffer.toString()
            // The stack trace is handed to Builders.addPair only when it is non-empty.
            if (!TextUtils.isEmpty(stackTrace)) {
                Builders.addPair("stack_trace", stackTrace, params)
            }
            if (error != null) {
                params.add(Pair("error_code", error.code))
            }
            // The array is sized after all pairs are added. With a name, a description and an
            // error code but no stack-trace entry, 3 pairs give 6 slots: keys at 0, 2 and 4, and
            // values at 1, 3 and 5.
            val result = arrayOfNulls<Any>(params.size * 2)
            var valueIndex = 1
            var keyIndex = 0
            for (i in 0 until params.size) {
                val pair = params[i]
                result[keyIndex] = pair.first
                result[valueIndex] = pair.second
                keyIndex += 2
                valueIndex += 2
            }
            return result
        }

        @Composable
        @JvmStatic
        fun showLabeledText(modifier: Modifier, pack: AchievementPack) {
            // Centres the title above an obtained-on line. animateContentSize smooths height
            // changes when either text changes length.
            Column(
                modifier = modifier.animateContentSize().fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy(4.dp, Alignment.CenterVertically),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    text = pack.title,
                    color = AppTheme.colors.textPrimary,
                    fontSize = 24.sp,
                    lineHeight = 32.sp,
                    textAlign = TextAlign.Center,
                    style = AppTheme.typography.bold
                )
                val obtainedDate = pack.formattedDate
                // Repeatable achievements use the latest-obtained wording and others the
                // obtained-on wording. Both insert the same pack.formattedDate.
                val label = if (pack.achievement.isRepeated()) {
                    String.format(stringResource(R.string.latest_obtained_on_y_m_d_), obtainedDate)
                } else {
                    String.format(stringResource(R.string.obtained_on_y_m_d_), obtainedDate)
                }
                Text(
                    text = label,
                    color = AppTheme.colors.textSecondary,
                    fontSize = 14.sp,
                    lineHeight = 22.sp,
                    textAlign = TextAlign.Center,
                    style = AppTheme.typography.regular
                )
            }
        }
        @Composable
        @JvmStatic
        fun AnimatedReveal(visible: Boolean, delayMillis: Int = 400, content: @Composable () -> Unit) {
            // The wrapper has no enter or exit transition of its own, so it only adds and removes
            // RevealContent. RevealContent receives the delay, the content and the visible flag
            // and performs the reveal itself.
            AnimatedVisibility(
                visible = visible,
                modifier = Modifier.fillMaxSize(),
                enter = EnterTransition.None,
                exit = ExitTransition.None
            ) {
                RevealContent(delayMillis, content, visible)
            }
        }
        @Composable
        @JvmStatic
        fun ActionRow(
            lastReviewedAt: Long?,
            completed: Boolean,
            onStart: () -> Unit,
            onReview: () -> Unit,
            onSecondary: () -> Unit
        ) {
            // Picks the main button's label, colour and click, and the side button's click, from
            // three states: not completed, completed and never reviewed, or completed and
            // reviewed.
            Row(
                horizontalArrangement = Arrangement.spacedBy(6.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                val buttonColor: Color
                val onSecondaryClick: () -> Unit
                val labelRes: Int
                val onMainClick: (() -> Unit)?
                if (completed) {
                    // Completed with no review time: primary colour and a null main click, so
                    // StartButton receives no handler.
                    if (lastReviewedAt == null) {
                        buttonColor = AppTheme.colors.actionPrimary
                        // remember keeps one no-op lambda across recompositions instead of
                        // creating a new one on every pass.
                        onSecondaryClick = remember<() -> Unit> { {} }
                        onMainClick = null
                        labelRes = R.string.the_lord_bless_you_and_keep_you
                    } else {
                        buttonColor = AppTheme.colors.actionSecondary
                        onSecondaryClick = remember<() -> Unit> { {} }
                        labelRes = R.string.review
                        onMainClick = onReview
                    }
                } else {
                    // Not completed: start label, and the side button forwards to the caller's
                    // onSecondary.
                    buttonColor = AppTheme.colors.actionSecondary
                    labelRes = R.string.start_en
                    onMainClick = onStart
                    onSecondaryClick = onSecondary
                }
                // Weight 1 gives the main button all row width the side button leaves. The side
                // button receives !completed as its flag.
                StartButton(Modifier.weight(1.0f), true, labelRes, buttonColor, onMainClick)
                SideButton(!completed, onSecondaryClick)
            }
        }
        @Composable
        @JvmStatic
        fun ProvidedHost(
            modifier: Modifier,
            local: ProvidableCompositionLocal<HostState>,
            content: @Composable () -> Unit
        ) {
            // Creates a HostState for the default placeholder and provides it through local to
            // everything under HostLayout. HostLayout gets the remembered slot together with
            // content and host.
            val placeholder = HostDefaults.placeholder
            // The slot starts empty and survives recomposition.
            val slot = remember { mutableStateOf<Any?>(null) }
            val host = rememberHost(placeholder)
            CompositionLocalProvider(local provides host) {
                HostLayout(modifier, slot, content, host)
            }
        }
        @Composable
        @JvmStatic
        fun StatCard(modifier: Modifier, iconRes: Int, titleRes: Int, subtitle: String) {
            val corner = 14.dp
            // Builds an 88x72dp tile: title text on top, then a 44dp rounded row holding a 20dp
            // icon and the subtitle.
            Column(
                modifier = modifier.size(88.dp, 72.dp)
                    .clip(RoundedCornerShape(corner))
                    .background(AppTheme.colors.statBackground, RectangleShape),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Weight 1 gives the title the height the row and its bottom inset leave, 72 − 44
                // − 2 = 26dp, and the title centres itself in that space.
                Text(
                    text = stringResource(titleRes),
                    modifier = Modifier.weight(1.0f).wrapContentSize(Alignment.Center),
                    color = AppTheme.colors.statLabel,
                    fontSize = 12.sp,
                    lineHeight = 12.sp,
                    textAlign = TextAlign.Center,
                    style = AppTheme.typography.medium
                )
                // The 2dp inset on start, end and bottom leaves a thin frame of the tile's own
                // background around the inner row.
                val inset = 2.dp
                Row(
                    modifier = Modifier.padding(start = inset, end = inset, bottom = inset)
                        .fillMaxWidth()
                        .height(44.dp)
                        .clip(RoundedCornerShape(corner))
                        .background(AppTheme.colors.cardBackground, RectangleShape),
                    horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.CenterHorizontally),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    LocalImage(Modifier.size(20.dp), iconRes)
                    Text(
                        text = subtitle,
                        color = AppTheme.colors.textRegular,
                        fontSize = 18.sp,
                        lineHeight = 20.sp,
                        textAlign = TextAlign.Center,
                        style = AppTheme.typography.bold
                    )
                }
            }
        }
        @Composable
        @JvmStatic
        fun DetailTopBar(title: String) {
            Box(modifier = Modifier.fillMaxWidth().height(44.dp)) {
                val context = LocalContext.current
                LocalImage(
                    Modifier.align(Alignment.CenterStart)
                        .clickableNoRipple { (context as? Activity)?.finish() }
                        .padding(start = 12.dp)
                        .size(24.dp),
                    R.drawable.ic_nav_back_white
                )
                // The 40dp horizontal padding keeps the title clear of the 12dp + 24dp = 36dp back
                // icon. Longer titles scroll as a single-line marquee with gaps of 20% of the
                // container width.
                Text(
                    text = title,
                    modifier = Modifier.align(Alignment.Center)
                        .padding(horizontal = 40.dp)
                        .basicMarquee(spacing = MarqueeSpacing.fractionOfContainer(0.2f)),
                    color = AppTheme.colors.textOnDark,
                    fontSize = 18.sp,
                    maxLines = 1,
                    style = AppTheme.typography.medium
                )
            }
        }
        @Composable
        @JvmStatic
        fun rememberHost(placeholder: @Composable () -> Unit): HostState {
            // A new HostState is made only when placeholder changes. DisposableEffect, keyed on
            // the host, releases the old one on that change and the current one when this call
            // leaves composition.
            val host = remember(placeholder) { HostState(placeholder) }
            DisposableEffect(host) {
                onDispose { host.release() }
            }
            return host
        }
        @JvmStatic
        fun saveLocalData(message: V2TIMMessage, data: LocalMessageData) {
            // Serializes data with Gson and stores the JSON string as the message's local custom
            // data. Any Throwable from either step is caught and not rethrown.
            try {
                val json = Gson().toJson(data)
                message.setLocalCustomData(json)
            } catch (e: Throwable) {
            }
        }

        @Composable
        @JvmStatic
        fun AchievementDetailScreen(detail: AchievementDetail, title: String) {
            // Lays out a gradient backdrop, a 347dp header with a paged badge, a count and a
            // level, then the achievement grid below it.
            val pack = detail.pack
            // rememberUpdatedState lets the page-count lambda, the derived states and the launched
            // effect read the newest pack without being recreated when detail changes.
            val currentPack = rememberUpdatedState(pack)
            val pagerState = rememberPagerState(initialPage = 0, initialPageOffsetFraction = 0.0f) {
                pageCount(currentPack)
            }
            // derivedStateOf recomputes only when the pager or pack state it reads changes.
            // remember with no key keeps one instance for the screen's whole time in composition.
            val count = remember { derivedStateOf { obtainedCount(pagerState, currentPack) } }
            val level = remember { derivedStateOf { levelOf(currentPack) } }
            // Keyed on Unit, syncPager starts once when the screen enters composition and is
            // cancelled when it leaves.
            LaunchedEffect(Unit) { syncPager(currentPack, pagerState) }
            Box(modifier = Modifier.fillMaxSize()) {
                Box(
                    modifier = Modifier.fillMaxSize().background(
                        Brush.verticalGradient(
                            0.0f to AppTheme.colors.gradientTop,
                            1.0f to AppTheme.colors.gradientBottom
                        )
                    )
                )
                LocalImage(Modifier.align(Alignment.TopCenter).size(267.dp, 292.dp), R.drawable.pic_obtained_light)
                Column(
                    modifier = Modifier.windowInsetsPadding(WindowInsets.statusBars).fillMaxSize(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Column(
                        modifier = Modifier.fillMaxWidth().height(347.dp),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        DetailTopBar(title)
                        val badgeCorner = 12.dp
                        Box(modifier = Modifier.fillMaxWidth().padding(top = badgeCorner)) {
                            // Pages are a fixed 192dp with 91dp start and 92dp end padding. A
                            // 375dp-wide pager therefore shows exactly one page between the
                            // paddings, while wider screens also show parts of the neighbouring
                            // pages.
                            HorizontalPager(
                                state = pagerState,
                                modifier = Modifier.fillMaxWidth(),
                                contentPadding = PaddingValues(start = 91.dp, end = 92.dp),
                                pageSize = PageSize.Fixed(192.dp)
                            ) { page ->
                                LevelPage(page, detail, pagerState)
                            }
                            // Shown as x3 for a count of 3, and hidden entirely at 0.
                            if (count.value > 0) {
                                Text(
                                    text = "x" + count.value,
                                    modifier = Modifier.align(Alignment.CenterEnd).padding(end = 70.dp),
                                    color = AppTheme.colors.textOnDark,
                                    fontSize = 18.sp,
                                    lineHeight = 18.sp,
                                    style = AppTheme.typography.bold
                                )
                            }
                            // The level badge appears only for levels above 0.
                            if (level.value > 0) {
                                Box(
                                    modifier = Modifier.align(Alignment.BottomCenter)
                                        .border(1.dp, AppTheme.colors.badge, RoundedCornerShape(badgeCorner))
                                ) {
                                    Text(
                                        text = stringResource(R.string.lv_d, level.value),
                                        modifier = Modifier.align(Alignment.Center).padding(horizontal = 4.dp, vertical = 2.dp),
                                        color = AppTheme.colors.badge,
                                        fontSize = 12.sp,
                                        style = AppTheme.typography.bold
                                    )
                                }
                            }
                        }
                        // Weight 1 gives the labeled text whatever height the top bar and pager
                        // leave in the 347dp header.
                        showLabeledText(Modifier.fillMaxWidth().weight(1.0f), pack)
                    }
                    val topCorner = 24.dp
                    // The grid has three columns and fills the height below the header. It has
                    // rounded top corners and padding for the navigation bar.
                    LazyVerticalGrid(
                        columns = GridCells.Fixed(3),
                        modifier = Modifier.fillMaxWidth().weight(1.0f)
                            .clip(RoundedCornerShape(topStart = topCorner, topEnd = topCorner))
                            .background(AppTheme.colors.cardBackground, RectangleShape)
                            .navigationBarsPadding(),
                        contentPadding = PaddingValues(16.dp, 23.dp, 16.dp, 23.dp),
                        verticalArrangement = Arrangement.spacedBy(12.dp),
                        horizontalArrangement = Arrangement.spacedBy(10.dp)
                    ) {
                        achievementItems(detail)
                    }
                }
            }
        }

        @Composable
        @JvmStatic
        fun AchievementScaffold(state: AchievementScreenState) {
            // Passes the Scaffold's computed content padding on to AchievementContent, which lays
            // out the page inside it.
            Scaffold(
                modifier = Modifier.background(AppTheme.colors.background, RectangleShape).fillMaxSize(),
                contentWindowInsets = NoInsets
            ) { padding ->
                AchievementContent(state, padding)
            }
        }

        @Composable
        @JvmStatic
        fun RestoreCard(item: RestoreItem, onConfirm: () -> Unit, onRestore: () -> Unit) {
            val cardPadding = 16.dp
            // Stacks an image, a line reading title (was previous), a confirm button and a restore
            // text action.
            Column(
                modifier = Modifier.fillMaxWidth()
                    .clip(RoundedCornerShape(cardPadding))
                    .background(AppTheme.colors.cardBackground, RectangleShape),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                RemoteImage(Modifier.fillMaxWidth().height(282.dp), item.imageUrl)
                val spacing = 8.dp
                Row(
                    modifier = Modifier.fillMaxWidth().padding(horizontal = spacing, vertical = cardPadding),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = item.title,
                        color = AppTheme.colors.textRegular,
                        fontSize = 15.sp,
                        lineHeight = 24.sp,
                        textAlign = TextAlign.Center,
                        style = AppTheme.typography.medium
                    )
                    // The brackets and the previous value are separate Texts so that only the
                    // previous value is underlined in the accent colour.
                    Text(
                        text = " (" + stringResource(R.string.was) + " ",
                        color = AppTheme.colors.textRegular,
                        fontSize = 15.sp,
                        lineHeight = 24.sp,
                        textAlign = TextAlign.Center,
                        style = AppTheme.typography.medium
                    )
                    Text(
                        text = item.previousValue,
                        color = AppTheme.colors.accent,
                        fontSize = 15.sp,
                        textDecoration = TextDecoration.Underline,
                        lineHeight = 24.sp,
                        textAlign = TextAlign.Center,
                        style = AppTheme.typography.medium
                    )
                    Text(
                        text = ")",
                        color = AppTheme.colors.textRegular,
                        fontSize = 15.sp,
                        lineHeight = 24.sp,
                        textAlign = TextAlign.Center,
                        style = AppTheme.typography.medium
                    )
                }
                Button(
                    onClick = onConfirm,
                    modifier = Modifier.fillMaxWidth().padding(horizontal = cardPadding).height(48.dp),
                    shape = RoundedCornerShape(22.dp),
                    colors = ButtonDefaults.buttonColors(containerColor = AppTheme.colors.buttonBackground)
                ) {
                    RestoreButtonContent(item)
                }
                // The restore action reuses the card's 16dp and 8dp spacing values.
                TextActionButton(cardPadding, spacing, R.string.restore, onRestore)
            }
        }

        @Composable
        @JvmStatic
        fun RestoreOverlay(viewState: PanelState) {
            // The scrim and the panel both follow viewState.visible: the scrim fades over 320ms
            // while the panel slides over 300ms. The panel comes later in the Box, so it draws
            // above the scrim.
            Box(modifier = Modifier.fillMaxSize()) {
                AnimatedVisibility(
                    visible = viewState.visible,
                    enter = fadeIn(tween(durationMillis = 320, easing = FastOutLinearInEasing)),
                    exit = fadeOut(tween(durationMillis = 320, easing = FastOutLinearInEasing))
                ) {
                    RestoreScrim(viewState)
                }
                // RestorePanel is a BoxScope extension, so it must be called inside this Box to
                // align itself.
                RestorePanel(viewState)
            }
        }

        @Composable
        @JvmStatic
        fun DailyBlessingCard(taskState: DailyTaskState) {
            // The updated-state holder goes to DailyBlessingActions so its callbacks see the
            // newest task. Reading status.value here recomposes the card whenever the status
            // changes.
            val currentState = rememberUpdatedState(taskState)
            HomeCard(
                stringResource(R.string.daily_blessing),
                stringResource(R.string.a_blessing_just_for_you),
                currentState.value.verse,
                currentState.value.status.value.label(),
                currentState.value.completed,
                R.drawable.pic_home_card_db,
                AppTheme.colors.blessingCard
            ) {
                DailyBlessingActions(currentState)
            }
        }

        @Composable
        @JvmStatic
        fun BoxScope.RestorePanel(viewState: PanelState) {
            // The offset lambda returns the panel's full height, so the panel starts one height
            // below its slot, slides up into place, and leaves the same way.
            AnimatedVisibility(
                visible = viewState.visible,
                modifier = Modifier.align(Alignment.Center).fillMaxWidth(),
                enter = slideInVertically(tween(durationMillis = 300, easing = FastOutLinearInEasing)) { it },
                exit = slideOutVertically(tween(durationMillis = 300, easing = FastOutLinearInEasing)) { it }
            ) {
                RestorePanelContent(viewState)
            }
        }
    }

    /**
     * Inserts entities through one prepared statement. A null iterable does nothing, and null
     * entries are skipped.
     */
    open fun insertAll(connection: SQLiteConnection, entities: Iterable<*>?) {
        if (entities == null) {
            return
        }
        // createQuery runs once per call, not per entity, and use closes the statement even when a
        // bind or step throws.
        connection.prepare(createQuery()).use { statement ->
            for (entity in entities) {
                if (entity != null) {
                    bind(statement, entity)
                    statement.step()
                    // reset rewinds the statement so the next entity can be bound and stepped on
                    // it.
                    statement.reset()
                }
            }
        }
    }

    open fun createFromResourcesFontFile(
        context: Context,
        resources: Resources,
        id: Int,
        path: String,
        style: Int
    ): Typeface? {
        // Copies the font resource into a temp file and builds the Typeface from its path. Returns
        // null when no temp file is available, the copy fails, or building throws a
        // RuntimeException.
        val file: File = TypefaceCompatUtil.getTempFile(context) ?: return null
        try {
            if (!TypefaceCompatUtil.copyToFile(file, resources, id)) {
                return null
            }
            return Typeface.createFromFile(file.path)
        } catch (e: RuntimeException) {
            return null
        } finally {
            // The temp file is deleted on every exit, including the early null return and the
            // catch path.
            file.delete()
        }
    }

    open fun createFromFontInfoWithFallback(context: Context, fonts: List<*>, style: Int): Typeface? {
        // The base implementation always throws, so only an override can load from font info.
        throw IllegalStateException("createFromFontInfoWithFallback must only be called on API 29+")
    }

    open fun createFromInputStream(context: Context, stream: InputStream): Typeface? {
        // Same temp-file route as the resource loader, but the bytes are copied from stream.
        val file: File = TypefaceCompatUtil.getTempFile(context) ?: return null
        try {
            if (!TypefaceCompatUtil.copyToFile(file, stream)) {
                return null
            }
            return Typeface.createFromFile(file.path)
        } catch (e: RuntimeException) {
            return null
        } finally {
            // Deleted after createFromFile has loaded the font, and on every failure path.
            file.delete()
        }
    }

    /**
     * Supplies the SQL that insertAll prepares once; it needs the parameters that bind fills for
     * each entity.
     */
    abstract fun createQuery(): String

    /**
     * Must write the entity's values into the statement's parameters; insertAll then steps and
     * resets the statement.
     */
    abstract fun bind(statement: SQLiteStatement, entity: Any)

}
