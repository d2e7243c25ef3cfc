/*
 * Disposal callback that first clears the owning BookList and then disposes the optional handle.
 * The clear runs even when the handle is null, and a null owner makes onDispose throw before the
 * handle is touched.
 */
package app.blessing.ui;

import books.BookList;

import app.prayer.blessing.DisposeScope;

import remind.DisposeCallback;

import kotlinx.coroutines.DisposableHandle;

public final class OnDisposeHandler implements DisposeCallback {
   public final BookList owner;
   public final DisposableHandle disposable;

   public OnDisposeHandler(BookList owner, DisposableHandle disposable) {
      this.owner = owner;
      this.disposable = disposable;
   }

   @Override
   public final void onDispose(DisposeScope scope) {
      this.owner.clear();
      DisposableHandle handle = this.disposable;
      if(handle != null) {
         ((DisposableHandle)handle).dispose();
      }

   }
}
