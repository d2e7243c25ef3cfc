package app.livestream.schedule

/**
 * A shown entry of the live page's question list, built with a tap handler that is handed the entry
 * itself (the greeting entry of WelcomeMessageCoroutine).
 */
fun AskedItem(title: String, pickedMoodbook: String?, action: (Asked) -> Unit): Asked {
    lateinit var item: Asked
    item = Asked(title, pickedMoodbook) { action(item) }
    return item
}
