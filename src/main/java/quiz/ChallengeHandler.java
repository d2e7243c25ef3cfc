package quiz;

import amen.blessed.app.prayer.internal.blessing.main.logic.BlessingMainLoadCoroutine;

import continuations.SuspendLambda;

import core.AppViewModel;

/**
 * Both methods follow the suspend convention: they may return the suspension marker instead of
 * finishing.
 */
public abstract class ChallengeHandler extends AppViewModel {

    public abstract Object prepare(SuspendLambda continuation);

    public abstract Object process(
            QuizDetail quizDetail,
            BlessingMainLoadCoroutine continuation
    );
}
