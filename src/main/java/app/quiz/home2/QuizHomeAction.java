/*
 * Deferred quiz-home action run as a Function0, whose behaviour and field types depend on kind.
 * Kinds 0 and 1 both launch a DelayedChallengeJob in the navigation handler's view-model scope
 * with the challenge detail and timeout; kind 2 builds an error message from a throwable, a number
 * and a key.
 */
package app.quiz.home2;

import androidx.lifecycle.ViewModelKt;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import strings.StringAppendHelper;

import coroutines.CoroutineLauncher;

public final class QuizHomeAction implements Function0 {
    public final int kind;
    public final Object prefix;
    public final Object string;
    public final long timeout;

    /**
     * For kind 2, prefix holds the key and string holds the throwable.
     */
    public QuizHomeAction(long j, String key, Throwable th) {
        this.kind = 2;
        this.timeout = j;
        this.prefix = key;
        this.string = th;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope((QuizHomeNavigationHandler) this.prefix), null, null, new DelayedChallengeJob((QuizHomeNavigationHandler) this.prefix, (ChallengeDetail) this.string, this.timeout, null), 3);
                return Unit.INSTANCE;
            case 1:
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope((QuizHomeNavigationHandler) this.prefix), null, null, new DelayedChallengeJob((QuizHomeNavigationHandler) this.prefix, (ChallengeDetail) this.string, this.timeout, null), 3);
                return Unit.INSTANCE;
            default:
                // Joins the throwable's message with a space to a fixed text formatted with
                // timeout and the key.
                return StringAppendHelper.join(" ", ((Throwable) this.string).getMessage(), StringAppendHelper.format("删除消息失败: ", this.timeout, " ", (String) this.prefix));
        }
    }

    /**
     * kind must be 0 or 1 here, since any other value reaches the default branch and casts the
     * ChallengeDetail to Throwable.
     */
    public QuizHomeAction(QuizHomeNavigationHandler quizHomeNavigationHandler, ChallengeDetail challengeDetail, long j, int i) {
        this.kind = i;
        this.prefix = quizHomeNavigationHandler;
        this.string = challengeDetail;
        this.timeout = j;
    }
}
