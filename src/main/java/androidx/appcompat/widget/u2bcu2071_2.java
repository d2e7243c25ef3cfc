package androidx.appcompat.widget;

/**
 * ʼⁱ (U+02BC U+2071): the R8-named event dispatcher whose listener `player.DelayedCallback` reads
 * (an {@code audio.AudioSinkListener} or a {@code renderer.RendererListener}); nothing builds one yet.
 */
public class u2bcu2071_2 {
    public Object ʾ;
}
