package app.donation2;

import amen.blessed.app.base.router.PrayerHomePageNavigation;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import navigation.NavigationBuilder;

/**
 * Zero-argument factory. caseIndex picks which value is returned or which side effect runs.
 */
public final class ConstantProvider implements Function0 {
    public final int caseIndex;

    public ConstantProvider(int i) {
        this.caseIndex = i;
    }

    @Override
    public final Object invoke() {
        // The return type depends on the case: Unit, Integer, Boolean, String, null or a new
        // object. Callers must cast to match the index they built.
        switch (this.caseIndex) {
            case 10:
                // The prayer home page is opened with no source route and both flags false.
                PrayerHomePageNavigation prayerHomePageNavigation = new PrayerHomePageNavigation(null, false, false);
                ((NavigationBuilder) NavigationBuilder.build("PrayerHomePage").withObject(PrayerHomePageNavigation.class.getName(), prayerHomePageNavigation)).navigate();
                return Unit.INSTANCE;
            default:
                throw new IllegalArgumentException("ConstantProvider case " + this.caseIndex);
        }
    }
}
