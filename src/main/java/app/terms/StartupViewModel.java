/*
 * Does the startup bookkeeping when the view model is created. If UserStore is ready, it sets the
 * analytics profile's first visit date and records the install day when none is stored. It then
 * updates the survey's record of app-use days in AppPreferences. Finally it launches
 * TermsStartupLambda on AppCoroutineScope with CoroutineDispatchers.dispatcher. getMessageState
 * resolves the achievement pop-up view model and returns it as an OverlayHost.
 */
package app.terms;

import amen.blessed.app.base.analytics.AnalyticsIdentity;
import amen.blessed.app.base.analytics.AppStartSource;

import android.os.SystemClock;

import app.bible.query.StringUtils;

import app.collections.ListUtils;

import app.coroutines.CoroutineDispatchers;
import app.coroutines.CoroutineLauncher;

import app.launch.AppCoroutineScope;
import app.launch.AppPreferences;

import app.model.UserSurveyRecord;

import app.session.UserStore;

import kotlinx.coroutines.flow.MutableSharedFlow;

import app.time.TimeRangeFormatter;

import app.util.ColorUtils;

import com.facebook.appevents.u2c8_2;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import java.util.Set;

import app.di.DependencyResolver;
import achievement.popup.AchievementPopUpViewModel;
import overlay.OverlayHost;

public final class StartupViewModel extends TermsOfServiceViewModel {

    public StartupViewModel() {
        MutableSharedFlow roomInfo = UserStore.roomInfo;
        if (UserStore.isReady()) {
            AppStartSource source = AnalyticsIdentity.currentSource;
            SensorsDataAPI api = SensorsDataAPI.sharedInstance();
            long l = u2c8_2.ʻ;
            // profileSetOnce keeps the first value written, so later launches leave the date
            // alone. The value is the wall-clock time when u2c8_2.ʻ is zero or negative. Otherwise
            // it is that value plus the time since boot.
            api.profileSetOnce("first_visit_date", Long.valueOf(l <= 0L ? System.currentTimeMillis() : l + SystemClock.elapsedRealtime()));
            AppPreferences prefs = AppPreferences.INSTANCE;
            // Only a blank install day is written, so the first date key recorded stays.
            if (StringUtils.isBlank(prefs.getAppInstallDay())) {
                String s = TimeRangeFormatter.currentDateKey();
                prefs.setAppInstallDay(s);
            }
        }
        // Record today as an app-use day for the survey, unless it was already shown
        AppPreferences prefs = AppPreferences.INSTANCE;
        prefs.getClass();
        AppPreferences userSurveyDelegate = prefs;
        UserSurveyRecord survey = userSurveyDelegate.getUserSurveyRecord();
        // With no record yet, a new one holds only today's key and is marked not displayed.
        if (survey == null) {
            String s = TimeRangeFormatter.currentDateKey();
            UserSurveyRecord newSurvey = new UserSurveyRecord(ColorUtils.singletonSet(s), false, null);
            userSurveyDelegate.setUserSurveyRecord(newSurvey);
        } else if (!survey.getHasAlreadyBeenDisplayed()) {
            Set days = survey.getUseAppDays();
            String s = TimeRangeFormatter.currentDateKey();
            // Each day is counted once. For example, with days {A} and today B the stored set
            // becomes {A, B}, and a second launch on B writes nothing.
            if (!days.contains(s)) {
                Set updatedDays = ListUtils.mutableCopy((Iterable) days);
                updatedDays.add(s);
                UserSurveyRecord newSurvey = new UserSurveyRecord(updatedDays, false, null);
                userSurveyDelegate.setUserSurveyRecord(newSurvey);
            }
        }
        CoroutineLauncher.launch(AppCoroutineScope.INSTANCE, CoroutineDispatchers.dispatcher, null, new TermsStartupLambda(this, null, 1), 2);
    }

    /** What the page draws over it: the app's achievement pop-up. */
    public final OverlayHost getMessageState() {
        return (OverlayHost) new DependencyResolver<>(AchievementPopUpViewModel.class).get();
    }
}
