/*
 * Supplies the Compose content of a ChatroomFeedbackActivity, one of three variants per instance.
 * Variant 0 reads a DisposableHandle and a ViewBinder from composition locals and passes both,
 * with the activity, into two lambdas given to a full-width scaffold; variant 1 delegates to the
 * activity's renderCounter, and any other value to renderInputField.
 */
package app.room.feedback;

import amen.blessed.app.room.internal.feedback.ChatroomFeedbackActivity;

import java.util.WeakHashMap;

import functions.Function2;

import common.Unit;

import handlers.ClickHandlerReference;

import insets.ColorLayoutOwner;
import insets.Insets;
import insets.WeakMapHolder;

import app.dispatch6.Scaffolds;

import composition.ComposeHelpers;
import composition.ComposerImpl;
import composition.Composer;

import mutable.ComposeLambdaFactory;

import androidx.compose.ui.Modifier;
import modifiers.ModifierCompanion;

import binding.ViewBinder;

import app.view.CompositionLocals;
import kotlinx.coroutines.DisposableHandle;

public final class FeedbackContent implements Function2 {
    // Selects which of the bundled composables this instance renders.
    public final int variant;
    public final ChatroomFeedbackActivity activity;

    /**
     * Single-argument form always builds the scaffold variant.
     */
    public FeedbackContent(ChatroomFeedbackActivity chatroomFeedbackActivity) {
        this.variant = 0;
        this.activity = chatroomFeedbackActivity;
    }

    public FeedbackContent(ChatroomFeedbackActivity chatroomFeedbackActivity, int i, int i2) {
        this.variant = i2;
        this.activity = chatroomFeedbackActivity;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                ChatroomFeedbackActivity chatroomFeedbackActivity = this.activity;
                boolean shouldRun = (intValue & 3) != 2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // Here bit 0 is passed first and the skip test second; when shouldExecute
                // declines, the whole group is skipped.
                if (composerImpl.shouldExecute(1 & intValue, shouldRun)) {
                    // Both locals are read once before the scaffold is built, so both child
                    // lambdas receive the same handle and binder from this composition.
                    DisposableHandle disposableHandle = (DisposableHandle) composerImpl.consume(CompositionLocals.disposableHandle);
                    ViewBinder viewBinder = (ViewBinder) composerImpl.consume(CompositionLocals.viewBinder);
                    Modifier m = androidx.compose.foundation.layout.u2be_2.ʽ(ModifierCompanion.INSTANCE, 1.0f);
                    WeakHashMap map = WeakMapHolder.map;
                    Insets insets = ColorLayoutOwner.of(composerImpl).insets;
                    Scaffolds.scaffold(m, ComposeLambdaFactory.create(748636281, new AppHelpers(disposableHandle, viewBinder, chatroomFeedbackActivity, 0), composerImpl), null, null, null, 0, 0L, 0L, insets, ComposeLambdaFactory.create(1994589774, new ClickHandlerReference(disposableHandle, viewBinder, chatroomFeedbackActivity, 11), composerImpl), composerImpl, 805306422, 252);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                // changedFlags(1) supplies a fixed flag value, so the renderer gets the same flags
                // on each call regardless of what arrived in obj2.
                this.activity.renderCounter((Composer) obj, ComposeHelpers.changedFlags(1));
                return Unit.INSTANCE;
            default:
                this.activity.renderInputField((Composer) obj, ComposeHelpers.changedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
