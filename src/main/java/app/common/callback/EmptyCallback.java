/*
 * Implements Callback while declaring no fields or methods of its own.
 */
package app.common.callback;

import app.config.Callback;

public final class EmptyCallback implements Callback {
    public EmptyCallback() {
    }
}
