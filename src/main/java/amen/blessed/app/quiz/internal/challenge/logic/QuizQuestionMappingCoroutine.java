/*
 * Converts a QuizQuestionSimpleData snapshot into quiz domain objects inside a coroutine body.
 * create builds a fresh instance holding the same data for each launch, and invoke runs that
 * instance at once. invokeSuspend does all the mapping without suspending, so it returns the
 * mapped list directly. Each question becomes a QuizQuestion whose options become QuizOption
 * values, and both lists pass through AppUtils.toTensorIterable.
 */
package amen.blessed.app.quiz.internal.challenge.logic;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import java.util.ArrayList;
import java.util.Collection;

import quiz.ChallengePhase;
import quiz.QuizOption;
import quiz.QuizQuestion;

import app.ui.AppUtils;

public final class QuizQuestionMappingCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The source snapshot is only read and is handed unchanged to every instance made by create.
     */
    public final QuizQuestionSimpleData data;

    public QuizQuestionMappingCoroutine(QuizQuestionSimpleData quizQuestionSimpleData, Continuation continuation) {
        // Arity 2 matches the Function2 call shape of scope plus continuation.
        super(2, continuation);
        this.data = quizQuestionSimpleData;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new QuizQuestionMappingCoroutine(this.data, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((QuizQuestionMappingCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        n1.u2bb_2.ʻˊ(obj);
        Iterable<QuizQuestionSimpleData.Question> iterable = this.data.getQuestions();
        // Presized to the source's size, or to 10 when the iterable is not a Collection.
        Collection arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (QuizQuestionSimpleData.Question question : iterable) {
            String str = question.getQuestionContent();
            Iterable<QuizQuestionSimpleData.Option> iterable2 = question.getOptions();
            Collection arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable2, 10));
            for (QuizQuestionSimpleData.Option option : iterable2) {
                // Each option copies its parent's question id and is always tagged
                // ChallengePhase.Normal, so a question with 4 options gives 4 QuizOption entries
                // sharing one questionId.
                arrayList2.add(new QuizOption(question.getQuestionId(), option.getOptionId(), option.getOptionLetter(), option.getOptionContent(), option.isCorrect(), ChallengePhase.Normal));
            }
            // The third argument is false for every mapped question.
            arrayList.add(new QuizQuestion(str, AppUtils.toTensorIterable(arrayList2), false));
        }
        // Output keeps the order of getQuestions, and an empty source yields an empty result.
        return AppUtils.toTensorIterable(arrayList);
    }
}
