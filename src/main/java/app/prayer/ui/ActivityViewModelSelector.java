/*
 * Lazily supplies one of two objects from the profile-editing activity, chosen by kind: 0 returns
 * its ViewModelStore, and any other value returns its default creation extras.
 */
package app.prayer.ui;

import amen.blessed.app.personal.internal.profile.PersonalEditProfileActivity;

import kotlin.jvm.functions.Function0;

public final class ActivityViewModelSelector implements Function0 {

    public final int kind;

    public final PersonalEditProfileActivity activity;

    public ActivityViewModelSelector(PersonalEditProfileActivity personalEditProfileActivity, int i) {
        this.kind = i;
        this.activity = personalEditProfileActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Only 0 is matched explicitly, so 1 or -5 both fall to the default branch and yield the
        // creation extras.
        switch (this.kind) {
            case 0:
                return this.activity.getViewModelStore();
            default:
                return this.activity.getDefaultViewModelCreationExtras();
        }
    }
}
