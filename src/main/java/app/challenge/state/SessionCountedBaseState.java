package app.challenge.state;

import androidx.appcompat.app.u2bfu2bf_2;

import app.coroutine.LaunchedJob;

import app.launch.AppPreferences;

import app.reflect.PropertyRef;

public abstract class SessionCountedBaseState extends TodayTaskViewModel {
    public static boolean sessionCounted;
    public LaunchedJob counterStore;

    public SessionCountedBaseState() {
        // Increments the stored exposure counter on every construction
        AppPreferences prefs = AppPreferences.INSTANCE;
        u2bfu2bf_2 delegate = AppPreferences.exposureTimesDelegate;
        PropertyRef[] properties = AppPreferences.delegatedProperties;
        // properties[1] must be the property the delegate reads and writes. Any stored Number
        // works; for example, 4 becomes 5.
        int count = ((Number) delegate.ˑ(prefs, properties[1])).intValue() + 1;
        delegate.ᴵ(prefs, properties[1], count);
    }
}
