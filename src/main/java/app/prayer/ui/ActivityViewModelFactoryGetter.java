/*
 * Supplies the profile-editing activity's default ViewModel provider factory on demand; each call
 * to invoke reads it afresh from the stored activity, so the activity must be able to answer at
 * that moment.
 */
package app.prayer.ui;

import amen.blessed.app.personal.internal.profile.PersonalEditProfileActivity;

import kotlin.jvm.functions.Function0;

public final class ActivityViewModelFactoryGetter implements Function0 {
    public final PersonalEditProfileActivity activity;

    public ActivityViewModelFactoryGetter(PersonalEditProfileActivity personalEditProfileActivity) {
        this.activity = personalEditProfileActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return this.activity.getDefaultViewModelProviderFactory();
    }
}
