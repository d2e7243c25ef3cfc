package app.achievement.page

/** One item of the achievement page's list (its cards). */
interface PageItem

/** A card that the page may highlight (the first one pulses). */
data class HighlightCard(val title: String, val text: String) : PageItem

/** A card that an admin can manage. */
data class ManageableCard(val title: String, val text: String) : PageItem

/** A card of information. */
data class InfoCard(val title: String, val text: String) : PageItem

/** A card of an achievement's detail. */
data class DetailCard(val title: String, val text: String) : PageItem

/** A section's title between the cards. */
data class SectionTitle(val title: String) : PageItem
