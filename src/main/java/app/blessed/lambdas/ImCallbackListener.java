/*
 * Marker type: an ImEventListener that ImListenerRegistry's add methods accept, declaring nothing
 * new.
 */
package app.blessed.lambdas;

import listeners.ImEventListener;

public interface ImCallbackListener extends ImEventListener {
}
