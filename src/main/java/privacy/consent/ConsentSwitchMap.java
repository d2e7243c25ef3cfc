/*
 * Builds two tables once, when the class loads. Each table is indexed by enum ordinal and gives a
 * case number from 1 to 3 for IdMode or IdPolicy, so a switch can branch on a plain int. Any
 * constant that is not listed keeps 0.
 */
package privacy.consent;

import tracking.TrackingSettings;

/* Ordinal lookup tables for switches over the identifier mode enums */
public abstract class ConsentSwitchMap {
    public static final int[] $EnumSwitchMapping$0;
    public static final int[] $EnumSwitchMapping$1;

    static {
        // The tables are sized from values(), so a constant added later maps to 0 rather than
        // causing an index error. For example, if FALLBACK has ordinal 1, then idModes[1] is 2.
        int[] idModes = new int[ConsentConfig.IdMode.values().length];
        idModes[ConsentConfig.IdMode.DISABLE_ID.ordinal()] = 1;
        idModes[ConsentConfig.IdMode.FALLBACK.ordinal()] = 2;
        idModes[ConsentConfig.IdMode.ALLOW_ID.ordinal()] = 3;
        $EnumSwitchMapping$0 = idModes;
        int[] idPolicies = new int[TrackingSettings.Options.IdPolicy.values().length];
        idPolicies[TrackingSettings.Options.IdPolicy.DISABLE_ID.ordinal()] = 1;
        idPolicies[TrackingSettings.Options.IdPolicy.ALLOW_ID.ordinal()] = 2;
        idPolicies[TrackingSettings.Options.IdPolicy.LEGACY.ordinal()] = 3;
        $EnumSwitchMapping$1 = idPolicies;
    }
}
