/*
 * A success handler that turns a received list of PlaceholderTopic into Asked questions for a
 * FaqViewModel. create copies the handler with the list attached, and invoke runs invokeSuspend at
 * once and returns Unit. invokeSuspend inserts the mapped topics at the front of shownItems. When
 * the list is null or empty it inserts three shuffled built-in questions instead, or all of them
 * if there are fewer than three.
 */
package app.chat.session;

import androidx.compose.runtime.snapshots.SnapshotStateList;

import app.livestream.schedule.Asked;

import callbacks.ExposureLambda;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import app.model.PlaceholderTopic;

import util.ListUtils;

public final class ShuffleSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
   public Object items;
   public final FaqViewModel owner;

   public ShuffleSuspendLambda(FaqViewModel owner, Continuation completion) {
      super(2, completion);
      this.owner = owner;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      ShuffleSuspendLambda lambda = new ShuffleSuspendLambda(this.owner, completion);
      lambda.items = value;
      return lambda;
   }

   @Override
   public final Object invoke(Object value, Object completion) {
      ShuffleSuspendLambda lambda = (ShuffleSuspendLambda) this.create((List) value, (Continuation) completion);
      Unit unit = Unit.INSTANCE;
      // invokeSuspend is called directly and its return value is ignored. The body never suspends,
      // so the work is done by the time invoke returns.
      lambda.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      FaqViewModel faqViewModel = this.owner;
      SnapshotStateList shownItems = faqViewModel.shownItems;
      Iterable topics = (List) this.items;
      // A failure Result passed in is rethrown here, before shownItems changes.
      ResultKt.throwOnFailure(result);

      ArrayList newItems;
      if (topics != null) {
         newItems = new ArrayList();
         for (PlaceholderTopic topic : (Iterable<PlaceholderTopic>) topics) {
            String text = topic.getContent();
            // Missing content becomes an empty string. The id goes through String.valueOf and is
            // the question's objectiveId.
            if (text == null) {
               text = "";
            }
            // Example: a topic with id 42 and null content becomes an Asked with text "" and
            // objectiveId "42". Its exposure callback is bound to the topic object, not just its
            // text.
            newItems.add(new Asked(text, String.valueOf(topic.getId()), new ExposureLambda(20, topic, faqViewModel)));
         }
      } else {
         newItems = null;
      }

      // An empty list is treated like a null one, so a successful but empty response still shows
      // built-in questions.
      if (newItems != null && !newItems.isEmpty()) {
         shownItems.addAll(0, newItems);
      } else {
         // No topics received: fall back to the built-in questions
         ArrayList allQuestions = faqViewModel.allQuestions;
         List picked;
         // The same choice as in LiveInitLambda: fewer than three built-in questions are all shown
         // in random order, otherwise a shuffled copy supplies the first three, leaving
         // allQuestions unchanged.
         if (allQuestions.size() < 3) {
            picked = ListUtils.copyList(allQuestions);
            Collections.shuffle(picked);
         } else {
            List shuffled = ListUtils.copyList(allQuestions);
            Collections.shuffle(shuffled);
            picked = ListUtils.takeFirst(3, shuffled);
         }

         shownItems.addAll(0, picked);
      }

      return Unit.INSTANCE;
   }
}
