package intents

import android.content.Intent
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.sp
import androidx.core.content.IntentCompat
import app.donation2.DonationTheme

/**
 * Reads a Parcelable extra of a given class (IntentCompat.getParcelableExtra), under the names callers use;
 * R8 also merged a gift panel text composable into it.
 */
object IntentExtraReader {
    @JvmStatic
    fun <T> readParcelable(intent: Intent, key: String, type: Class<T>): T? = IntentCompat.getParcelableExtra(intent, key, type)

    @JvmStatic
    fun <T> getParcelableExtra(intent: Intent, key: String?, type: Class<T>): T? = IntentCompat.getParcelableExtra(intent, key, type)

    /** A gift panel's secondary text (ThemeTextAction's kinds other than 0 and 1). */
    @JvmStatic
    @Composable
    fun readExtra(text: String) {
        Text(text = text, color = DonationTheme.colors.textSecondary, fontSize = 12.sp)
    }
}
