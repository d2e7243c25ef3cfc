package amen.blessed.app.prayer.internal.prayer.logic

import androidx.compose.runtime.MutableState
import app.analytics2.putOptionalBoolean
import app.analytics2.putOptionalNumber
import app.prayer.ui3.PrayerPageViewState
import app.prayer.ui3.PrayerTextViewState
import app.ui2.AbstractDecoder
import org.json.JSONObject

// The prayer page's state and helpers under the names the page's logic uses.

/** The guided prayer's text as the page shows it. */
@Suppress("UNCHECKED_CAST")
val PrayerPageViewState.prayerTextState: MutableState<PrayerTextViewState>
    get() = prayerTextViewState as MutableState<PrayerTextViewState>

internal fun AbstractDecoder.putOptionalBoolean(json: JSONObject, name: String, value: Any?) = json.putOptionalBoolean(name, value as Boolean?)

internal fun AbstractDecoder.putOptionalNumber(json: JSONObject, name: String, value: Number?) = json.putOptionalNumber(name, value)
