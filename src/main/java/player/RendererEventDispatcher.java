package player;

/**
 * The event dispatcher whose listener `player.DelayedCallback` reads
 * (an {@code audio.AudioSinkListener} or a {@code renderer.RendererListener}); nothing builds one yet.
 */
public class RendererEventDispatcher {
    public Object listener;
}
