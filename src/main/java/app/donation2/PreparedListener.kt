package app.donation2

import com.aliyun.player.AliPlayer
import com.aliyun.player.IPlayer

/** A gift video's player: it starts once prepared and stops when the video has played through. */
class PreparedListener(private val player: AliPlayer) : IPlayer.OnPreparedListener, IPlayer.OnCompletionListener {
    override fun onPrepared() {
        player.start()
    }

    override fun onCompletion() {
        player.stop()
    }
}
