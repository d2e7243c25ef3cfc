package remind

import app.prayer.blessing.DisposeScope

/** What runs when a blessing screen's effect leaves the composition. */
fun interface DisposeCallback {
    fun onDispose(scope: DisposeScope)
}
