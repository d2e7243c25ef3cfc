package app.donation2

import android.content.Context
import android.graphics.SurfaceTexture
import android.view.Surface
import android.view.TextureView

import com.aliyun.player.AliPlayer

class PlayerSurfaceListener(
    val player: AliPlayer
) : TextureView.SurfaceTextureListener {
    private var outputSurface: Surface? = null

    override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) {
        // Binds the Surface to the AliPlayer's rendering target
        val outputSurface = Surface(surface)
        // A new Surface wraps the texture each time it becomes available. The player drops it when
        // the texture is destroyed.
        this.outputSurface = outputSurface
        player.setSurface(outputSurface)
    }

    override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
        // Called when the texture is destroyed
        // Unbinds the Surface from the player
        player.setSurface(null)
        outputSurface?.release()
        outputSurface = null
        // false: the SurfaceTexture is not released here
        return false
    }

    /**
     * Only notifies the player; width and height are not passed on.
     */
    override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) {
        // Lets the player adapt to the new surface size
        player.surfaceChanged()
    }

    override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {
    }
}

/** The view a gift video draws on: a TextureView whose surface goes to [player] while it is available. */
fun createPlayerSurfaceView(context: Context, player: AliPlayer): TextureView =
    TextureView(context).apply { surfaceTextureListener = PlayerSurfaceListener(player) }
