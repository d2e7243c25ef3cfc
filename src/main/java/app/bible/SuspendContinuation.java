/*
 * Carries loadBibleVersions' saved locals and resume state on a BibleVersionViewModel between
 * suspensions.
 */
package app.bible;

import java.util.List;

import app.analytics2.PageRoute;

public final class SuspendContinuation extends y8.u2bd_2 {
   // Locals kept across suspension points.
   public PageRoute L$0;
   public List L$1;
   public List L$2;
   public List L$3;
   public boolean Z$0;
   public long J$0;
   public Object result;
   public int resumeLabel;
   public final BibleVersionViewModel owner;

   public SuspendContinuation(BibleVersionViewModel owner, y8.u2bd_2 completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sets the highest bit of resumeLabel and leaves its lower bits as they were.
      this.resumeLabel |= Integer.MIN_VALUE;
      // Re-enters loadBibleVersions, passing itself as the continuation and null and false for the
      // other two arguments.
      return this.owner.loadBibleVersions(null, false, this);
   }
}
