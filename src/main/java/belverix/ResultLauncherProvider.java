/*
 * Holds one shared BlessingMessage built around AnimationLambdas with argument 11.
 */
package belverix;

import app.actions.AnimationLambdas;

import state.BlessingMessage;

public abstract class ResultLauncherProvider {
    public static final BlessingMessage launcherOne =
            new BlessingMessage(new AnimationLambdas(11));
}
