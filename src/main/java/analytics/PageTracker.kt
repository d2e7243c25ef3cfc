package analytics

import navigation.NavigationBuilder

/** Opens pages by their route path. */
object PageTracker {
    @JvmStatic
    fun trackPage(path: String) {
        NavigationBuilder.of(path).navigate()
    }
}
