package indication

import androidx.compose.foundation.Indication
import androidx.compose.material3.ripple

/** The indication clickable areas show by default: the material ripple. */
object Indications {
    @JvmField val defaultIndication: Indication = ripple()
}
