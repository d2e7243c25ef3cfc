/*
 * Packs the arguments for one of three composables into a single two-argument function object, so
 * a composition can later call it with just a composer. The constructor that runs fixes variant
 * and spreads its values across the shared Object and Function slots. invoke casts each slot back
 * to the type that variant expects and forwards it. The second invoke argument is not read,
 * because each branch derives its changed flags from a fixed constant. Every branch returns Unit.
 */
package app.ui.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.bible.BibleFontSetting;
import app.bible.BibleVerse;
import app.ui.actions.ActionButtonsKt;
import app.ui.items.ItemCardKt;
import app.ui.model.ItemModel;
import app.ui.style.ItemStyle;
import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;

/**
 * Composable content lambda; {@link #variant} selects which composable it draws.
 */
public final class BlessingTask implements Function2 {
    /**
     * 0 draws the reader icon row, 1 the action buttons and 2 the item card. invoke treats every
     * value other than 0 and 1 as 2.
     */
    public final int variant;
    /**
     * Slots are reused across variants. first and second hold a verse and a text size in variant
     * 0, a Modifier and a model in variant 2, and the fourth and fifth callbacks in variant 1.
     */
    public final Object first;
    public final Object second;
    /**
     * Means show-bookmarks in variant 0, enabled in variant 1 and selected in variant 2.
     */
    public final boolean flag;
    public final Object extra;
    public final Function firstCallback;
    public final Function secondCallback;

    /**
     * Reader-icons form; tag is not stored.
     */
    public BlessingTask(BibleVerse verse, BibleFontSetting textSize, boolean showBookmarks, Function0 onTranslationTap,
            Function0 onSettingsTap, Function0 onBookmarksTap, int tag) {
        variant = 0;
        first = verse;
        second = textSize;
        flag = showBookmarks;
        extra = onTranslationTap;
        firstCallback = onSettingsTap;
        secondCallback = onBookmarksTap;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (variant) {
            case 0:
                {
                    BibleVerse verse = (BibleVerse) first;
                    BibleFontSetting textSize = (BibleFontSetting) second;
                    Function0 onTranslationTap = (Function0) extra;
                    Function0 onSettingsTap = (Function0) firstCallback;
                    Function0 onBookmarksTap = (Function0) secondCallback;
                    Composer composer = (Composer) composerArg;
                    int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                    ReaderComposablesKt.NoteAndBookmarkIcons(verse, textSize, flag, onTranslationTap, onSettingsTap,
                            onBookmarksTap, composer, changed);
                    break;
                }
            case 1:
                {
                    Function0 onFirstAction = (Function0) extra;
                    Function0 onSecondAction = (Function0) firstCallback;
                    Function0 onThirdAction = (Function0) secondCallback;
                    // Callback order here is extra, firstCallback, secondCallback, first, second.
                    // For example, the fifth callback given to the constructor is stored in second
                    // and comes back out as onFifthAction.
                    Function0 onFourthAction = (Function0) first;
                    Function0 onFifthAction = (Function0) second;
                    Composer composer = (Composer) composerArg;
                    int changed = RecomposeScopeImplKt.updateChangedFlags(196609);
                    ActionButtonsKt.ActionButtons(flag, onFirstAction, onSecondAction, onThirdAction, onFourthAction,
                            onFifthAction, composer, changed);
                    break;
                }
            default:
                {
                    Modifier modifier = (Modifier) first;
                    ItemModel model = (ItemModel) second;
                    ItemStyle style = (ItemStyle) extra;
                    Function1 onSelect = (Function1) firstCallback;
                    // In this variant secondCallback holds a composable content lambda rather than
                    // a plain callback, and it is forwarded as ItemCard's content.
                    Function2 content = (Function2) secondCallback;
                    Composer composer = (Composer) composerArg;
                    int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                    ItemCardKt.ItemCard(modifier, model, style, flag, onSelect, content, composer, changed);
                    break;
                }
        }
        return Unit.INSTANCE;
    }

    public BlessingTask(Modifier modifier, ItemModel model, ItemStyle style, boolean selected,
            Function1 onSelect, Function2 content, int tag) {
        variant = 2;
        first = modifier;
        second = model;
        extra = style;
        flag = selected;
        firstCallback = onSelect;
        secondCallback = content;
    }

    /**
     * Action-buttons form; the fourth and fifth callbacks are stored in first and second, which
     * invoke reads back in the same positions.
     */
    public BlessingTask(boolean enabled, Function0 onFirstAction, Function0 onSecondAction, Function0 onThirdAction,
            Function0 onFourthAction, Function0 onFifthAction, int tag) {
        variant = 1;
        flag = enabled;
        extra = onFirstAction;
        firstCallback = onSecondAction;
        secondCallback = onThirdAction;
        first = onFourthAction;
        second = onFifthAction;
    }
}
