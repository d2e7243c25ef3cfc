/*
 * Carries the fields of a suspended PagingViewModel.collectPages call (an index, a PagingWrap and
 * the resume value). On resumption, invokeSuspend stores the result, sets the sign bit of
 * resumeState and calls collectPages again with 0 and this object, so the saved state is picked
 * up.
 */
package app.chat.session;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.model.PagingWrap;

public final class ProcessContinuation extends ContinuationImpl {
   public int savedIndex;
   public PagingWrap savedPage;
   public Object value;
   public int resumeState;
   public final PagingViewModel outer;

   public ProcessContinuation(PagingViewModel outer, ContinuationImpl completion) {
      super(completion);
      this.outer = outer;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.value = result;
      this.resumeState |= Integer.MIN_VALUE;
      return this.outer.collectPages(0, this);
   }
}
