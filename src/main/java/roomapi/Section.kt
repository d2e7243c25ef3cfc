package roomapi

import androidx.compose.runtime.Composable

/** A page section that draws its list (analytics.AudienceScreen, the upcoming live detail). */
interface Section {
    @Composable
    fun renderList()
}
