/*
 * Holds one ComposeLambda built once in the static initializer from a PrayerLambdas instance, so
 * every reader gets the same object.
 */
package app.room.feedback;

import app.prayer.ui.PrayerLambdas;

import mutable.ComposeLambda;

public abstract class FeedbackComposables {
    public static final ComposeLambda composableLambda;

    static {
        PrayerLambdas lambda = new PrayerLambdas(24);
        composableLambda = new ComposeLambda(-1532086988, lambda, false);
    }
}
