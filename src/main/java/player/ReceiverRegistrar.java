/*
 * Runnable that registers or unregisters a BecomingNoisyReceiver on a Context. Both come from an
 * ObjectHolder, with the context in first and the receiver in second.
 */
package player;

import android.content.Context;
import android.content.IntentFilter;

import holders.ObjectHolder;

/**
 * Registers or unregisters the becoming-noisy receiver.
 * mode:
 * 0 = register the receiver
 * other = unregister the receiver
 */
public final class ReceiverRegistrar implements Runnable {
    public final int mode;
    public final ObjectHolder source;

    public ReceiverRegistrar(ObjectHolder source, int mode) {
        this.mode = mode;
        this.source = source;
    }

    @Override
    public void run() {
        switch (mode) {
            case 0: {
                Context ctx = (Context) source.first;
                BecomingNoisyReceiver receiver = (BecomingNoisyReceiver) source.second;
                // The filter matches only the audio-becoming-noisy broadcast.
                IntentFilter filter = new IntentFilter("android.media.AUDIO_BECOMING_NOISY");
                ctx.registerReceiver(receiver, filter);
                break;
            }
            default: {
                ((Context) source.first).unregisterReceiver((BecomingNoisyReceiver) source.second);
                break;
            }
        }
    }
}
