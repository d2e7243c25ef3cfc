/*
 * Packages the arguments of one of two composable calls so they can be rerun as a Function2 that
 * takes a Composer and a flags value. Each constructor fixes the mode: 0 for the Bible-page search
 * results and 1 for a blessing row. It stores its arguments in shared untyped slots, and invoke
 * casts them back according to that mode. The incoming flags are read but not used; each branch
 * passes its own fixed value through ComposeHelpers.updateChangedFlags instead.
 */
package app.ui.compose;

import androidx.compose.ui.Modifier;
import amen.blessed.app.prayer.internal.blessing.main.logic.BlessingCategory;
import app.bible.BibleFontSetting;
import app.bible.BiblePage;
import app.bible.BiblePageActionViewState;
import app.model.BibleVersion;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import runtime.ComposeHelpers;
import app.ui.blessing.BlessingComposables;

public final class DualCaseLambda implements Function2 {
    public final int mode;
    public final float scale;
    public final Object first;
    /**
     * Typed as Enum because both a BibleVersion and a BlessingCategory are stored here, so both
     * must be enum types for the assignments to compile.
     */
    public final Enum second;
    public final Object third;
    public final Object fourth;

    /**
     * The trailing int is not stored, and the mode is 0 whatever is passed.
     */
    public DualCaseLambda(BiblePage biblePage, BibleVersion bibleVersion, BiblePageActionViewState biblePageActionViewState, BibleFontSetting bibleFontSetting, float f, int i) {
        this.mode = 0;
        this.first = biblePage;
        this.second = bibleVersion;
        this.third = biblePageActionViewState;
        this.fourth = bibleFontSetting;
        this.scale = f;
    }

    /**
     * In mode 1 the scale comes before the two callbacks in the argument list, and the callbacks
     * go into the third and fourth slots.
     */
    public DualCaseLambda(Modifier modifier2, BlessingCategory blessingCategory, float f, Function1 callback, Function0 actionCallback, int i) {
        this.mode = 1;
        this.first = modifier2;
        this.second = blessingCategory;
        this.scale = f;
        this.third = callback;
        this.fourth = actionCallback;
    }

    @Override
    public final Object invoke(Object output, Object flags) {
        Composer composer = (Composer) output;
        ((Number) flags).intValue();
        // Any mode other than 0 takes the blessing-row branch, so the casts there rely on the
        // second constructor having filled the slots.
        switch (this.mode) {
            case 0:
                BiblePage page = (BiblePage) this.first;
                BibleVersion version = (BibleVersion) this.second;
                BiblePageActionViewState state = (BiblePageActionViewState) this.third;
                BibleFontSetting setting = (BibleFontSetting) this.fourth;
                float f = this.scale;
                int changed = ComposeHelpers.updateChangedFlags(1);
                ReaderComposablesKt.SearchResults(page, version, state, setting, f, (Composer) composer, changed);
                return Unit.INSTANCE;
            default:
                Modifier modifier1 = (Modifier) this.first;
                BlessingCategory blessingCategory = (BlessingCategory) this.second;
                float f2 = this.scale;
                Function1 callback = (Function1) this.third;
                Function0 action = (Function0) this.fourth;
                int changed2 = ComposeHelpers.updateChangedFlags(385);
                BlessingComposables.blessingRow(modifier1, blessingCategory, f2, callback, action, (Composer) composer, changed2);
                return Unit.INSTANCE;
        }
    }
}
