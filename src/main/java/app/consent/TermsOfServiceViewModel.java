/*
 * View model for the terms-of-service page. It exposes a Compose state holding the page view
 * state, whose two callbacks route to agreeTermsOfService and disagreeAndQuit on this instance,
 * and it gets a TermsRepository through DependencyResolver. Agreeing launches
 * AgreementStateUpdater in the view model scope, while disagreeing finishes every tracked
 * activity. currentActivityCategory is a static lookup, through ActivityTracker's list, of which
 * screen led to the terms page.
 */
package app.consent;

import amen.blessed.app.base.arch.activity.BaseActivity;
import amen.blessed.app.main.internal.terms.TermsOfServiceActivity;

import android.app.Activity;

import app.analytics2.PageRoute;
import androidx.compose.runtime.MutableState;
import app.api.BaseViewModel;
import app.data.TermsRepository;
import app.di.DependencyResolver;
import app.launch.ActivityTracker;
import app.list.ListUtils;
import app.messages.SendTextMessageCallback;
import app.startup.CoroutineBuildersKt;
import kotlinx.coroutines.flow.MutableSharedFlow;

import androidx.compose.runtime.u2be_2;
import androidx.lifecycle.ViewModelKt;
import coroutines.CoroutineLauncher;

import java.lang.ref.SoftReference;
import java.util.ArrayList;

public final class TermsOfServiceViewModel extends BaseViewModel {
    public final TermsRepository repository = (TermsRepository) new DependencyResolver(TermsRepository.class).resolve();
    public final MutableSharedFlow agreeFlow = CoroutineBuildersKt.create(0, 0, null, 7);
    /**
     * Refers to the same flow object as agreeFlow, not to a second flow.
     */
    public final MutableSharedFlow disagreeFlow = this.agreeFlow;
    public final MutableState<TermsPageViewState> pageState;

    public TermsOfServiceViewModel() {
        // The page starts with visible set to false, and both callbacks are method references
        // bound to this instance.
        TermsPageViewState termsPageViewState = new TermsPageViewState(new SendTextMessageCallback(0, this, TermsOfServiceViewModel.class, "agreeTermsOfService", "agreeTermsOfService()V", 0, 9), new SendTextMessageCallback(0, this, TermsOfServiceViewModel.class, "disagreeAndQuit", "disagreeAndQuit()V", 0, 10), false);
        this.pageState = u2be_2.ˎ(termsPageViewState);
    }

    public static PageRoute currentActivityCategory() {
        PageRoute route;
        // The tracker's list is copied first, so the scan below works on its own snapshot.
        ArrayList activities = ActivityTracker.INSTANCE.getActivities();
        ArrayList list = new ArrayList<>();
        list.addAll(activities);
        int size = list.size();
        int i = 0;
        int position = 0;
        // Finds the index of the first entry whose referent is a TermsOfServiceActivity, or -1 if
        // none; for the list [main, terms], i ends at 1, so index 0 is read next.
        while (true) {
            if (position >= size) {
                i = -1;
                break;
            }
            Object next = list.get(position);
            position++;
            if (((SoftReference) next).get() instanceof TermsOfServiceActivity) {
                break;
            }
            i++;
        }
        // the activity opened just before the terms page
        SoftReference softReference = (SoftReference) ListUtils.getOrNull(i - 1, list);
        Activity activity = softReference != null ? (Activity) softReference.get() : null;
        BaseActivity baseActivity = activity instanceof BaseActivity ? (BaseActivity) activity : null;
        // Falls back to PageRoute.Other when the reference is missing or cleared, when the
        // activity is not a BaseActivity, or when it has no screen record.
        return (baseActivity == null || (route = baseActivity.getScreenRecord()) == null) ? PageRoute.Other : route;
    }

    /** The page's agree button: records the agreement, which closes the page. */
    public final void agreeTermsOfService() {
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, null, new AgreementStateUpdater(this, 0), 3);
    }

    /** The page's disagree button: the app closes. */
    public final void disagreeAndQuit() {
        ActivityTracker.INSTANCE.finishAll();
    }
}
