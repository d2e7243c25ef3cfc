package app.launcher;

import amen.blessed.app.quiz.internal.challenge.QuizChallengeActivity;

import function.ActionCallback;

public final class ChallengeViewModelFactory implements ActionCallback {
    public final QuizChallengeActivity activity;

    public ChallengeViewModelFactory(QuizChallengeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        return new QuizChallengeViewModelFactory(this.activity);
    }
}
