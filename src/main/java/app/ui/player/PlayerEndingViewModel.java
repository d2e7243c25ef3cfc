/*
 * Builds the media-player ending page's state from the verse detail passed in by navigation: a
 * date-and-devotional title, the quoted verse text, whether it is today's verse, and whether it is
 * completed. The constructor resolves the Bible service and creates a share helper scoped to this
 * view model. It then wraps the built view state in Compose mutable state, with amen and share
 * callbacks bound back to this instance. The later share click and getVerseKey read the same
 * navigation object again.
 */
package app.ui.player;

import amen.blessed.app.R;
import amen.blessed.app.base.models.VerseDetail;
import amen.blessed.app.base.router.SyveTiaMediaPlayerEndingNavigation;

import kotlin.NoWhenBranchMatchedException;
import androidx.lifecycle.ViewModelKt;

import java.util.Calendar;
import java.util.Date;

import kotlin.text.StringsKt;

import app.api.BaseViewModel;

import app.util.TimeRangeFormatter;

import app.streak.check.CommitAction;

import app.syvetia.state.CallbackDispatcher;

import app.share.ShareViewModel;

import app.analytics2.PageRoute;

import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

import app.model.PrayerType;

import di.DependencyResolver;

import app.bible.BibleService;

import app.util2.StringHashHelpers;

public final class PlayerEndingViewModel extends BaseViewModel {

    public final SyveTiaMediaPlayerEndingNavigation navigation;
    public final MutableState contentState;
    public final ShareViewModel stateHolder;
    public final BibleService viewModel;

    public PlayerEndingViewModel(SyveTiaMediaPlayerEndingNavigation navigation) {
        this.navigation = navigation;
        this.viewModel = (BibleService) new DependencyResolver(BibleService.class).resolve();
        this.stateHolder = new ShareViewModel(PageRoute.PlayerEndingPage, ViewModelKt.getViewModelScope(this));
        String timeTitle = "";
        String verseDescription = "";
        boolean isToday = false;
        // Defaults apply when navigation or its verse detail is null: empty title and description,
        // isToday false and amend true.
        boolean amend = true;
        VerseDetail detail = null;
        if (navigation != null) {
            detail = navigation.verseDetail;
        }
        if (detail == null) {
            amend = true;
        } else {
            StringBuilder timeTitleBuilder = new StringBuilder();
            String onlineDateStr = detail.getOnlineDateStr();
            // A null or blank online date leaves the title empty. So does a date that
            // parseCalendar cannot turn into a Calendar, since the builder then stays empty.
            if (onlineDateStr != null && !StringsKt.isBlank(onlineDateStr)) {
                Calendar calendar = TimeRangeFormatter.parseCalendar(onlineDateStr);
                if (calendar != null) {
                    Date date = calendar.getTime();
                    // The title is the formatted date, two spaces, then the devotional label, so a
                    // Morning verse yields the date text, "  ", and the morning devotional string.
                    timeTitleBuilder.append(TimeRangeFormatter.format(date.getTime(), "MMM, d'$'"));
                    timeTitleBuilder.append("  ");
                    int typeRes = R.string.morning_devotional;
                    // Only Morning and Night are handled. Any other time of day throws
                    // NoWhenBranchMatchedException, which aborts construction of the view model.
                    switch (detail.getTimeOfDay()) {
                        case Morning:  {
                            typeRes = R.string.morning_devotional; break;
                        }
                        case Night : {
                            typeRes = R.string.night_devotional; break;
                        }
                        default: {
                            throw new NoWhenBranchMatchedException();
                        }
                    }
                    timeTitleBuilder.append(getStringSafe(typeRes));
                }
            }
            timeTitle = timeTitleBuilder.toString();
            // Wraps the verse content in a pair of double-quote characters.
            verseDescription = StringHashHelpers.concatThreeStrings("\"", detail.getVerseContent(), "\"");
            isToday = detail.isOnlineToday();
            // amend takes the detail's completed flag. Together with isToday, it decides whether
            // the page's action button gets its callback.
            amend = detail.isCompleted();
        }
        // Both callbacks name their target method and JVM signature as strings. Renaming or
        // changing onClickAmen or onClickShare must be matched here.
        CallbackDispatcher amenCallback = new CallbackDispatcher(1, this, PlayerEndingViewModel.class, "onClickAmen", "onClickAmen(Landroidx/appcompat/app/AppCompatActivity;)V", 0, 4);
        CommitAction shareAction = new CommitAction(0, this, PlayerEndingViewModel.class, "onClickShare", "onClickShare()V", 0, 29);
        // Holding the view state in Compose mutable state makes any later replacement trigger
        // recomposition of the page.
        this.contentState = androidx.compose.runtime.u2be_2.ˎ(new SyveTiaMediaPlayerEndingPageViewState(timeTitle, verseDescription, isToday, amend, amenCallback, shareAction));
    }

    /**
     * One-shot events of the page: each one closes it (sent once an amen has opened the
     * finished-read page).
     */
    public final MutableSharedFlow<Object> events = SharedFlowKt.MutableSharedFlow(0, 1, BufferOverflow.DROP_OLDEST);

    public final PageRoute getScreenRecord() {
        return PageRoute.PlayerEndingPage;
    }

    /** The share sheet opens for the verse that was played. */
    public final void onClickShare() {
        // With no navigation or no verse detail the click does nothing.
        if (navigation != null && navigation.verseDetail != null) {
            stateHolder.show(navigation.verseDetail);
        }
    }

    public final String getVerseKey() {
        // Morning is the fallback when navigation or its verse detail is null, so the key is then
        // "morning_verse".
        PrayerType typeOfTime = PrayerType.Morning;
        if (navigation != null) {
            VerseDetail verseDetail = navigation.verseDetail;
            if (verseDetail != null) {
                typeOfTime = verseDetail.getTimeOfDay();
            }
        }
        switch (typeOfTime) {
            case Morning: {
                return "morning_verse";
            }
            case Night: {
                return "night_verse";
            }
            default: {
                throw new NoWhenBranchMatchedException();
            }
        }
    }
}
