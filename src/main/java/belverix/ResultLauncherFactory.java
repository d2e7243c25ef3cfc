/*
 * Holds one shared BlessingMessage built around a ConstantProvider with argument 12.
 */
package belverix;

import app.donation2.ConstantProvider;

import state.BlessingMessage;

public abstract class ResultLauncherFactory {
    public static final BlessingMessage launcherTwo =
            new BlessingMessage(new ConstantProvider(12));
}
