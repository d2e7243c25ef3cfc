/*
 * Declares two suspending steps for a quiz challenge view model: prepare yields a QuizDetail and
 * process consumes one.
 */
package quiz;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import app.api.BaseViewModel;

public abstract class ChallengeHandler extends BaseViewModel {

    public abstract Object prepare(Continuation<? super QuizDetail> continuation);

    public abstract Object process(
            QuizDetail quizDetail,
            Continuation<? super Unit> continuation
    );
}
