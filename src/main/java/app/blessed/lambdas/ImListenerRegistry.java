/*
 * Static access to a shared list of soft references to ImEventListener, taken from a
 * ListenerManager resolved at class load and cast to BibleViewModel. dispatchEvent walks that list
 * and passes its two values to each listener that is still reachable. addListener appends to the
 * list directly. addListenerOnQueue instead hands the list and a ContentLambda to an external
 * helper, printing anything it throws.
 */
package app.blessed.lambdas;

import app.flutter.launch.ContentLambda;
import di.DependencyResolver;
import listeners.ImEventListener;
import listeners.ListenerManager;
import viewmodel.BibleViewModel;

import java.lang.ref.SoftReference;
import java.util.ArrayList;

public abstract class ImListenerRegistry {
    /**
     * The resolved object is cast to BibleViewModel here and in each method, so it must be one.
     */
    public static final ListenerManager manager = (ListenerManager) new DependencyResolver(ListenerManager.class).resolve();

    /** The registry's listener list (a page's lifecycle observer adds to it and removes from it). */
    public static final ArrayList<SoftReference<ImEventListener>> listeners = ((BibleViewModel) manager).listeners;

    public static final void dispatchEvent(int i, long j) {
        ArrayList<SoftReference<ImEventListener>> list = ((BibleViewModel) manager).listeners;
        // size is read once, so listeners appended while events are being dispatched are not
        // notified in this pass.
        int size = list.size();
        for (int i2 = 0; i2 < size; i2++) {
            ImEventListener imEventListener = list.get(i2).get();
            // Listeners that were already collected are skipped.
            if (imEventListener != null) {
                imEventListener.onEvent(i, j);
            }
        }
    }

    public static final void addListener(ImCallbackListener imCallbackListener) {
        ((BibleViewModel) manager).listeners.add(new SoftReference<>(imCallbackListener));
    }

    public static final void addListenerOnQueue(ImCallbackListener imCallbackListener) {
        try {
            t8.u640_2.ʼᵢ(
                    ((BibleViewModel) manager).listeners,
                    new ContentLambda(imCallbackListener, 1));
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }
}
