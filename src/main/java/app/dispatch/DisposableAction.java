/*
 * Undoes one of two registrations, chosen by kind. Kind 0 removes a runnable from the handler of a
 * TextUnits object. Any other kind removes a listener from the ResumeRegistry entry for a key.
 * When that entry loses its last listener, the entry is dropped from the map and stops watching.
 * first and second must hold the types their kind expects, or the casts throw.
 */
package app.dispatch;

import com.facebook.login.u1427_2;

import java.util.LinkedHashMap;

import app.coroutine.ToStringAppender;
import app.coroutine.resume.ResumeRegistry;

public final class DisposableAction implements ToStringAppender {
    // 0 removes a posted callback, anything else unregisters a listener
    public final int kind;
    public final Object first;
    public final Object second;

    public DisposableAction(final int kind, final Object first, final Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void dispose() {
        switch (kind) {
            case 0: {
                final TextUnits $this = (TextUnits) first;
                final Runnable runnable = (Runnable) second;

                $this.handler.removeCallbacks(runnable);
                break;
            }
            default: {
                final String key = (String) first;
                final u1427_2 listener = (u1427_2) second;

                // Holding the registry lock keeps this check-and-remove atomic with respect to
                // other code that uses the same lock on the shared map.
                synchronized (ResumeRegistry.LOCK) {
                    final LinkedHashMap registry = ResumeRegistry.registry;
                    final ResumeRegistry instance = (ResumeRegistry) registry.get(key);

                    // If the key is unknown, or already removed, nothing happens, so disposing
                    // twice has no further effect.
                    if (instance != null) {
                        instance.listeners.remove(listener);

                        if (instance.listeners.isEmpty()) {
                            // last listener for this key is gone
                            registry.remove(key);
                            instance.stopWatching();
                        }
                    }
                }
                break;
            }
        }
    }
}
