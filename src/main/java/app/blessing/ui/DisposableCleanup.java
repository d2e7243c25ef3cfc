/*
 * Disposal callback that disposes the DisposableHandle it was given. A null handle is allowed, and
 * onDispose then does nothing; the scope argument is not used.
 */
package app.blessing.ui;

import app.prayer.blessing.DisposeScope;

import remind.DisposeCallback;

import kotlinx.coroutines.DisposableHandle;

public final class DisposableCleanup implements DisposeCallback {
   public final DisposableHandle disposable;

   public DisposableCleanup(DisposableHandle disposable) {
      this.disposable = disposable;
   }

   @Override
   public final void onDispose(DisposeScope scope) {
      DisposableHandle handle = this.disposable;
      if(handle != null) {
         ((DisposableHandle)handle).dispose();
      }

   }
}
