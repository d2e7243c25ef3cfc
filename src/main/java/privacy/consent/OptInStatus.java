/*
 * Opt-in states, each paired with a lowercase string from getValue; for example, OPT_IN gives
 * "opted_in".
 */
package privacy.consent;

public enum OptInStatus {
    UNKNOWN("unknown"),
    OPT_IN("opted_in"),
    OPT_OUT("opted_out");

    private final String value;

    OptInStatus(final String value) {
        this.value = value;
    }

    public final String getValue() {
        return value;
    }
}
