/*
 * Abstract base extending ReadingTimerBase that resolves a QuizNavigator at construction and fixes
 * its task type to Quiz.
 */
package app.quiz;

import app.reading.timer.ReadingTimerBase;

import navigation.QuizNavigator;

import app.model.TaskType;

import app.di.DependencyResolver;

public abstract class QuizHostBase extends ReadingTimerBase {
    public final QuizNavigator quizService = (QuizNavigator) new DependencyResolver(QuizNavigator.class).resolve();
    public final TaskType quizType = TaskType.Quiz;
}
