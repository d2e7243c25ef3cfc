package playercore

import androidx.media3.common.Player

/** Media3's Player (the base every player implements) under its R8 name. */
typealias BasePlayerEngine = Player

/** Removes every media item. */
fun Player.clearItems() = clearMediaItems()
