/*
 * Base class that resolves a SharedModel and an EventModel once per instance. It offers
 * showMessage, which shows text through QuizChallengeUnlockPiecesTask on whichever activity
 * ActivityTracker reports as topmost.
 */
package app.quiz.flawless;

import android.app.Activity;

import androidx.appcompat.app.AppCompatActivity;

import app.launch.ActivityTracker;

import app.quiz.home2.QuizHomeEventHandler;

import base.EventModelBase;

import di.DependencyResolver;

import model.EventModel;
import model.SharedModel;

import app.welvevan.QuizChallengeUnlockPiecesTask;

public abstract class QuizBaseFragment extends QuizHomeEventHandler {
    public final SharedModel sharedModel;
    public final EventModel eventModel;

    public final void showMessage(String message) {
        // If the top activity is null or is not an AppCompatActivity, the message is dropped
        // silently.
        Activity activity = ActivityTracker.INSTANCE.getTopActivity();
        AppCompatActivity appCompactActivity = null;
        if (activity instanceof AppCompatActivity) {
            appCompactActivity = (AppCompatActivity) activity;
        }
        if (appCompactActivity != null) {
            ((EventModelBase) eventModel).getClass();
            QuizChallengeUnlockPiecesTask.INSTANCE.requestLoad(appCompactActivity, message);
        }
    }

    public QuizBaseFragment() {
        // Both models are resolved in the constructor, so subclasses can use them from any method
        // once construction is done.
        this.sharedModel = (SharedModel) new DependencyResolver(SharedModel.class).resolve();
        this.eventModel = (EventModel) new DependencyResolver(EventModel.class).resolve();
    }
}
