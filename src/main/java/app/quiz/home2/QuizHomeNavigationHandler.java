/*
 * Concrete quiz home view model that only passes its page navigation to QuizHomeViewModel2's
 * constructor.
 */
package app.quiz.home2;

import amen.blessed.app.quiz.internal.home.logic.QuizHomePageNavigation;

public final class QuizHomeNavigationHandler extends QuizHomeViewModel2 {
    public QuizHomeNavigationHandler(QuizHomePageNavigation quizHomePageNavigation) {
        super(quizHomePageNavigation);
    }
}
