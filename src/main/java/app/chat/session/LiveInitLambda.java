/*
 * A function object whose index picks one of two behaviours for a FaqViewModel. Index 0 configures
 * a RequestBuilder: success goes to a ShuffleSuspendLambda, failure to a new LiveInitLambda with
 * index 1, and errors to an ErrorCallback. Any other index treats the argument as a CodedException
 * and inserts built-in questions at the front of shownItems.
 */
package app.chat.session;

import androidx.compose.runtime.snapshots.SnapshotStateList;

import app.callbacks.ErrorCallback;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.coroutine2.CodedException;
import app.coroutine2.RequestBuilder;

import util.ListUtils;

public final class LiveInitLambda implements Function1 {
   public final int index;
   public final FaqViewModel owner;

   public LiveInitLambda(FaqViewModel owner, int index) {
      this.index = index;
      this.owner = owner;
   }

   @Override
   public final Object invoke(Object param) {
      switch (index) {
         case 0: {
            RequestBuilder result = (RequestBuilder) param;
            FaqViewModel faqViewModel = this.owner;
            ShuffleSuspendLambda successHandler = new ShuffleSuspendLambda(faqViewModel, null);
            result.onSuccess = successHandler;
            result.onFailed = new LiveInitLambda(faqViewModel, 1);
            result.onError = new ErrorCallback(22);
            break;
         }

         default: {
            CodedException error = (CodedException) param;
            FaqViewModel faqViewModel = this.owner;
            SnapshotStateList shownItems = faqViewModel.shownItems;
            ArrayList allQuestions = faqViewModel.allQuestions;
            List picked;
            // Fewer than three questions: show them all, otherwise three random ones
            if (allQuestions.size() < 3) {
               // Copying before shuffling leaves allQuestions in its original order for later
               // calls. With ten questions, three are taken after the shuffle; with two, both are
               // shown in random order.
               picked = ListUtils.copyList(allQuestions);
               Collections.shuffle(picked);
            } else {
               List shuffled = ListUtils.copyList(allQuestions);
               Collections.shuffle(shuffled);
               picked = ListUtils.takeFirst(3, shuffled);
            }

            // Inserting at index 0 puts the fallback ahead of anything already shown, rather than
            // replacing it.
            shownItems.addAll(0, picked);
            break;
         }
      }

      return Unit.INSTANCE;
   }
}
