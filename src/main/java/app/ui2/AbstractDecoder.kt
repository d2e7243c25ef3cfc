package app.ui2

import amen.blessed.app.R
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.blessing.ui3.RatingSelector
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import androidx.sqlite.SQLiteConnection
import dbschema.TableInfo
import org.json.JSONObject

/** Calls of the app's shared UI and analytics helpers, under the name the compiled code gives them. */
object AbstractDecoder {
    /** A menu row ([com.facebook.appevents.u2cb_2.י]: the [icon] and [title], the row calling [onClick]). */
    @JvmStatic
    fun SectionTitle(icon: Int, changed: Int, onClick: Function0<*>, title: String, composer: androidx.compose.runtime.Composer, modifier: androidx.compose.ui.Modifier) =
        com.facebook.appevents.u2cb_2.י(icon, changed, onClick, title, composer, modifier)

    /**
     * Five rating stars ([RatingSelector]) in [modifier], the first [rating] lit; a tap on star n calls onRate(n). The
     * count of five is a guess: no caller says it.
     */
    @JvmStatic
    fun RatingStars(modifier: androidx.compose.ui.Modifier, rating: Int, onRate: (Any?) -> Any?, composer: androidx.compose.runtime.Composer, changed: Int) =
        show(composer, changed) { Box(modifier) { RatingSelector(5, rating) { onRate(it) } } }

    @Suppress("UNCHECKED_CAST")
    private fun show(composer: androidx.compose.runtime.Composer, changed: Int, body: @Composable () -> Unit) =
        (body as Function2<androidx.compose.runtime.Composer, Int, Unit>).invoke(composer, changed and 1)

    /** Records that the user stayed on a piece of content ([contentType]: "home_today", "bible", "syvetia"). */
    @JvmStatic
    fun trackViewContent(contentType: String) {
        runCatching {
            SensorsDataAPI.sharedInstance().track("ViewContent", JSONObject().put("content_type", contentType))
        }
    }

    /** An event property under [name]; the writer is [JsonPutUtils.putJsonValue]. */
    @JvmStatic
    fun putJsonValue(json: JSONObject, name: String, value: app.analytics2.PageRoute?) = JsonPutUtils.putJsonValue(json, name, value)

    /** The rate-app prompt: rate, send feedback, or close. */
    @JvmStatic
    @Composable
    fun RateUsDialog(onClose: () -> Unit, onRate: () -> Unit, onFeedback: () -> Unit) {
        Surface(shape = MaterialTheme.shapes.large, modifier = Modifier.fillMaxWidth()) {
            Column(
                modifier = Modifier.padding(24.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Text(stringResource(R.string.rate_us_title), style = MaterialTheme.typography.titleLarge)
                Text(stringResource(R.string.rate_us_message), style = MaterialTheme.typography.bodyMedium)
                Button(onClick = onRate, modifier = Modifier.fillMaxWidth()) {
                    Text(stringResource(R.string.rate_now))
                }
                OutlinedButton(onClick = onFeedback, modifier = Modifier.fillMaxWidth()) {
                    Text(stringResource(R.string.feedback_en))
                }
                TextButton(onClick = onClose) {
                    Text(stringResource(R.string.close))
                }
            }
        }
    }

    /** Puts [value] under [name] when it is not null. */
    @JvmStatic
    fun putOptionalString(json: JSONObject, name: String, value: String?) = json.putOptionalString(name, value)

    /** The layout of table [name] as the database holds it (Room's TableInfo.read). */
    @JvmStatic
    fun readTableSchema(connection: SQLiteConnection, name: String): TableInfo =
        TableInfo(androidx.room.util.TableInfo.read(connection, name))

    /**
     * The paywall: one row a plan of [state] (a click hands its id to [onSelect]), a buy button
     * that hands the selected plan to [onPurchase], and a close button ([onClose]).
     */
    @JvmStatic
    fun PaywallScreen(state: paywall.PaywallState?, onSelect: Function1<Any?, Unit>?, onClose: Function0<Unit>?, onPurchase: Function1<Any?, Unit>?, composer: androidx.compose.runtime.Composer?, changed: Int) =
        show(composer!!, changed) {
            Column(Modifier.fillMaxWidth().padding(16.dp)) {
                if (onClose != null) TextButton(onClick = onClose) { Text(stringResource(R.string.cancel)) }
                state?.plans?.forEach { (id, price) ->
                    val selected = id == state.selected
                    OutlinedButton(onClick = { onSelect?.invoke(id) }, Modifier.fillMaxWidth()) { Text(if (selected) "✓ $price" else price) }
                }
                Button(onClick = { onPurchase?.invoke(state?.selected) }, Modifier.fillMaxWidth(), enabled = state?.selected != null) {
                    Text(stringResource(R.string.confirm))
                }
            }
        }
}
