/*
 * Feeds surface and size changes from either a TextureView or a SurfaceHolder into a
 * PlayerViewScope. The TextureView path creates its own Surface, hands it to the owner and records
 * it as owned. The SurfaceHolder path only reports sizes. Destruction on either path reports a
 * size of 0 by 0.
 */
package player;

import android.graphics.SurfaceTexture;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.TextureView;

/**
 * Callback adapter for both SurfaceHolder.Callback and
 * TextureView.SurfaceTextureListener.
 */
public final class SurfaceCallbackAdapter implements SurfaceHolder.Callback, TextureView.SurfaceTextureListener {
    public final PlayerViewScope owner;

    public SurfaceCallbackAdapter(PlayerViewScope owner) {
        this.owner = owner;
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
        Surface surface = new Surface(surfaceTexture);
        this.owner.setSurface(surface);
        this.owner.ownedSurface = surface;
        this.owner.updateSurfaceSize(width, height);
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
        // The owner's surface is set to null and its size to 0 by 0 while the texture goes away.
        this.owner.setSurface(null);
        this.owner.updateSurfaceSize(0, 0);
        // Returning true lets the TextureView release the SurfaceTexture itself.
        return true;
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int width, int height) {
        this.owner.updateSurfaceSize(width, height);
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        this.owner.updateSurfaceSize(width, height);
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        this.owner.updateSurfaceSize(0, 0);
    }
}
