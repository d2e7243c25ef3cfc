/*
 * Three COPPA states, each carrying a Boolean: true, false, or null when the state is not set.
 */
package privacy.consent;

public enum CoppaState {
    COPPA_ENABLED(true),
    COPPA_DISABLED(false),
    COPPA_NOTSET(null);

    private final Boolean value;

    private CoppaState(final Boolean value) {
        this.value = value;
    }

    public final Boolean getValue() {
        return value;
    }
}
