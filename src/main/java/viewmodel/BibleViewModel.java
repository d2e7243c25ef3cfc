package viewmodel;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import listeners.ImEventListener;
import listeners.ListenerManager;

/** The IM event listener registry: listeners are held softly, so a screen that is gone is skipped. */
public final class BibleViewModel implements ListenerManager {
    public final ArrayList<SoftReference<ImEventListener>> listeners = new ArrayList<>();
}
