package app.resources;

import amen.blessed.app.R;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;
import app.home.HomeTodayPageKt;

import java.util.Collections;

import kotlin.jvm.functions.Function0;

/**
 * Base of the prayer list's load-more states (LoadingState, IdleState, LoadFinishedState), and
 * the string lookup that compiled composables call with their composer.
 */
public abstract class StringResources {
    /** stringResource(id) */
    public static String stringResource(Composer composer, int id) {
        return StringResources_androidKt.stringResource(id, composer, 0);
    }

    /** stringResource(id), as the compiled paywall rows call it */
    public static String getString(Composer composer, int id) {
        return stringResource(composer, id);
    }

    /**
     * The today page's Bible reading card, as PrayerDemandLambda (tag 1) calls it: the time left to
     * read, the reading page ([onClickReadTheBible]) and the one-tap completion.
     */
    public static void BibleTask(String readTime, boolean taskIsCompleted, Function0 onClickReadTheBible,
                                 Function0 onClickOneClickCompletion, Composer composer, int changed) {
        // The card's open label is left to its default (bit 5 of the default mask).
        HomeTodayPageKt.TaskCard(stringResource(composer, R.string.today_bible_reading), Collections.singletonList(readTime),
                taskIsCompleted, onClickReadTheBible, onClickOneClickCompletion, null, composer, 0, 0b100000);
    }
}
