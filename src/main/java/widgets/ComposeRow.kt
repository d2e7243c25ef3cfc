package widgets

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.facebook.appevents.u2cb_2

/** Rows called the compiled way (explicit composer and changed flags). */
object ComposeRow {
    /** A menu row ([u2cb_2.י]: the [icon] and [title], the row calling [onClick]). */
    @JvmStatic
    fun RatingStars(icon: Int, changed: Int, onClick: Function0<*>, title: String, composer: Composer, modifier: Modifier) =
        u2cb_2.י(icon, changed, onClick, title, composer, modifier)
}
