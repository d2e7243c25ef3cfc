/*
 * Click handler that logs a view_answer event for a normal pass. It then starts a coroutine in the
 * view model's scope that runs ClearedButNotPerfectEmitter with the session, question and answers
 * captured at construction.
 */
package app.quiz.flawless;

import amen.blessed.app.quiz.internal.challenge.logic.QuizQuestionSimpleData;

import androidx.lifecycle.ViewModelKt;

import app.quiz.home2.QuizHomeNavigationHandler;

import java.util.ArrayList;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import launcher.CoroutineLauncher;

public final class ViewAnswerAction implements Function0 {
    public final QuizHomeNavigationHandler viewModel;
    public final long sessionId;
    public final long questionId;
    public final QuizQuestionSimpleData question;
    public final ArrayList answers;

    public ViewAnswerAction(QuizHomeNavigationHandler vm, long sessionId, long questionId, QuizQuestionSimpleData question, ArrayList answers) {
        this.viewModel = vm;
        this.sessionId = sessionId;
        this.questionId = questionId;
        this.question = question;
        this.answers = answers;
    }

    @Override
    public final Object invoke() {
        FlawlessVictoryViewModel.logQuizResultEvent("normal_pass", "view_answer");
        QuizHomeNavigationHandler vm = viewModel;
        // Using viewModelScope ties the launched work to the view model, so it is cancelled when
        // that view model is cleared; invoke returns at once without waiting for it.
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(vm), null, null,
            new ClearedButNotPerfectEmitter(vm, sessionId, questionId, question, answers, null), 3);
        return Unit.INSTANCE;
    }
}
