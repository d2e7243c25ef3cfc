/*
 * Runnable that, when run, passes its enabled and force flags to the listener stored on a
 * RendererEventDispatcher target. With mode 0 that listener is treated as an AudioSinkListener;
 * with any other mode it is treated as a RendererListener.
 */
package player;

import audio.AudioSinkListener;

import renderer.RendererListener;

/** Forwards two flags to the listener held by the target. */
public final class DelayedCallback implements Runnable {

    public final int mode;
    public final Object target;
    public final boolean enabled;
    public final boolean force;

    public DelayedCallback(Object target, boolean enabled, boolean force, int mode) {
        this.mode = mode;
        this.target = target;
        this.enabled = enabled;
        this.force = force;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                // A ClassCastException follows if target isn't a RendererEventDispatcher, or if
                // its listener doesn't match the mode.
                Object listener = ((RendererEventDispatcher) target).listener;
                ((AudioSinkListener) listener).onStateFlagsChanged(enabled, force);
                return;
            default:
                Object reg = ((RendererEventDispatcher) target).listener;
                ((RendererListener) reg).onFlagsChanged(enabled, force);
                return;
        }
    }
}
