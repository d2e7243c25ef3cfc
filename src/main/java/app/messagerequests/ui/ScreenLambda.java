/*
 * Runs one of several Compose screen bodies, chosen by the stored kind, whenever it is invoked
 * with a Composer and an Integer of change flags. Branches whose target is an activity fetch its
 * view model and check Composer.shouldExecute before emitting anything. If that check says nothing
 * needs to run, they call skipToGroupEnd instead. Branches whose target is a state or value object
 * ignore the flags argument and hand that object to a single composable function. Kinds 0 through
 * 28 each have their own branch, and every other kind falls through to the plan-detail branch. The
 * target must therefore have the class that the kind's branch casts it to.
 */
package app.messagerequests.ui;

import app.model.SimpleAchievement;

import amen.blessed.app.base.arch.activity.BaseActivity;
import amen.blessed.app.messages.internal.conversation.settings.ChatSettingsActivity;
import amen.blessed.app.messages.internal.follow.FollowersActivity;
import amen.blessed.app.messages.internal.follow.FollowingActivity;
import amen.blessed.app.messages.internal.follow.NewFollowersActivity;
import amen.blessed.app.messages.internal.like.LikeMessagesActivity;
import amen.blessed.app.messages.internal.stranger.StrangerConversationListActivity;
import amen.blessed.app.personal.internal.home.PersonalProfileActivity;
import amen.blessed.app.personal.internal.profile.PersonalEditProfileActivity;
import amen.blessed.app.personal.internal.widget.AppWidgetGuideActivity;
import amen.blessed.app.plans.internal.PlanCategoriesActivity;
import amen.blessed.app.plans.internal.PlanDetailActivity;

import app.membership.AppUtilityHelpers;

import app.chat.ui.ComposeScreenLambda;

import chatsettings.ChatSettingsComponents;

import app.dialog.BlockDialogViewState;
import app.dialog.ChatSettingsViewState;

import chatstate.RequestsMenuState;
import chatstate.ToggleSheetState;

import app.dialog2.AppComponents;

import db.ProfileOverlays;

import app.dispatch8.CallbackDispatcher;

import app.util2.PersonalEditProfileViewState;
import app.util2.ProfileViewModel;

import app.prayer.ui.ProfileEditScreensKt;

import app.follow.state.FollowingContentLambda;
import follow.FollowersViewModel;
import app.follow.state.FollowingAction;
import followstate.FollowingListState;
import app.follow.model.BannerComposable;
import follow.FollowingViewModel;

import app.follow.FollowComposables;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import insets.Insets;
import insets.InsetsCache;
import insets.InsetsHolder;

import java.util.WeakHashMap;

import mutable.ComposeLambda;
import mutable.ComposeLambdaFactory;

import kotlin.Lazy;
import kotlin.Unit;

import likestate.LikeListState;
import likes.LikeMessagesViewModel;

import likeui.LikeMessagesComposables;

import material.ScaffoldLayout;

import androidx.compose.foundation.ScrollState;

import personal.PersonalActionsState;
import profile.ProfileUiState;
import app.dispatch3.BannerState;
import personal.PickerState;

import app.compose.screens.PlanCategoriesContentKt;
import app.compose.screens.PlanComposablesKt;

import app.plan.detail.PlanCategoriesUiState;
import app.plan.detail.PlanCategoriesViewModel;
import app.plan.detail.PlanDetailListState;
import app.plan.detail.PlanDetailUiState;
import app.plan.detail.PlanDetailViewModel;

import app.dispatch3.ActionDispatcher;
import app.dispatch3.Nonmember;
import app.dispatch3.OwnThePremiumProduct;
import app.dispatch3.OwnTheRemoveAdsProduct;

import runtime.ComposeHelpers;
import androidx.compose.runtime.Composer;
import runtime.ComposerEmpty;
import androidx.compose.runtime.State;

import settings.SettingsComposables;

import stranger.ChapterSelection;
import stranger.StrangerListState;
import strangers.StrangerListViewModel;

import strangerui.StrangerComposables;

import androidx.compose.ui.Modifier;
import ui.ModifierCompanion;

import widget.guide.AppWidgetGuidePageViewState;
import widget.guide.WidgetGuideViewModel;

import app.util.UiHelpers;

/**
 * Composable content lambda shared by several screens; {@code kind} selects which body runs
 * and {@code target} holds the screen or state it renders.
 */
public final class ScreenLambda implements Function2 {
    /**
     * Chooses the branch that invoke runs. Values 0 to 28 have their own case, and anything else,
     * including negative numbers, runs the default PlanDetailActivity branch.
     */
    public final int kind;
    /**
     * The object the chosen branch renders from: an activity for the view-model branches, or a
     * state value for the forwarding branches. It is never reassigned after construction.
     */
    public final Object target;

    // The first argument is not used.
    public ScreenLambda(int ignoredTag, int kind, Object target) {
        // Neither constructor checks that target matches kind. A mismatch only shows up later,
        // when invoke's cast throws ClassCastException.
        this.kind = kind;
        this.target = target;
    }

    /**
     * parameter1 is always cast to Composer. parameter2 is unboxed as an Integer only in the
     * activity branches, so there a null would throw NullPointerException. Every branch returns
     * Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object parameter1, Object parameter2) {
        switch (this.kind) {
            case 0: {
                // Forwarding branches like this one never read parameter2; they pass target plus
                // ComposeHelpers.changedBits(1) to one composable function. Case 0 renders the
                // same sheet that case 1 shows for the clear-history dialog.
                ToggleSheetState parameter0 = (ToggleSheetState) this.target;
                Composer p1 = (Composer) parameter1;
                MessageRequestsComposables.showToggleSheet(parameter0, p1, ComposeHelpers.changedBits(1));
                return Unit.INSTANCE;
            }
            case 1: {
                ChatSettingsActivity chatSettingsActivity = (ChatSettingsActivity) this.target;
                Composer p1 = (Composer) parameter1;
                // Change flags from the caller; only the low two bits take part in the skip
                // decision below.
                int i = (Integer) parameter2;
                int stable = ChatSettingsActivity.$stable;
                // The first argument is true unless the low two bits equal 2. For example, i = 2
                // gives false, while i = 0, 1 or 3 give true. The first argument and i & 1 are
                // passed to shouldExecute, and its result decides between emitting and skipping.
                if (p1.shouldExecute((i & 3) != 2, i & 1)) {
                    ChatSettingsViewState state = chatSettingsActivity.getViewModel().getViewState();
                    Modifier modifier = androidx.compose.foundation.layout.u2be_2.ʽ(ModifierCompanion.INSTANCE, 1.0F);
                    WeakHashMap holders = InsetsCache.HOLDERS;
                    Insets insets = InsetsHolder.current(p1).bars;
                    // The chat settings state read just above is captured in a ComposeScreenLambda
                    // of kind 2 and wrapped under a fixed key. That lambda becomes the scaffold's
                    // content, together with the modifier and the insets.
                    ComposeLambda content = ComposeLambdaFactory.composableLambda(-1251620692, new ComposeScreenLambda(state, 2), p1);
                    ScaffoldLayout.scaffold(modifier, ChatSettingsComponents.createAnnotation, null, null, null, 0, 0L, 0L, insets, content, p1,
                            805306422, 252);
                    // The dialogs are emitted after the scaffold in a fixed order: loading, block,
                    // report, clear history. Each one reads its own view-model field during this
                    // composition.
                    AppComponents.ExpandableTextWithState(null, chatSettingsActivity.getViewModel().getLoadingDialogState(), p1, 0, 1);
                    // The block and report dialogs share the BlockDialog composable and differ
                    // only in which State they read. blockDialog and reportDialog must both hold
                    // BlockDialogViewState values.
                    ChatSettingsComponents.BlockDialog((BlockDialogViewState) ((State) chatSettingsActivity.getViewModel().blockDialog).getValue(), p1, 0);
                    ChatSettingsComponents.BlockDialog((BlockDialogViewState) ((State) chatSettingsActivity.getViewModel().reportDialog).getValue(), p1, 0);
                    MessageRequestsComposables.showToggleSheet((ToggleSheetState) ((State) chatSettingsActivity.getViewModel().clearHistoryDialog).getValue(), p1, 0);
                } else {
                    // When shouldExecute returns false, nothing in this group is emitted again;
                    // the composer skips to the end of the group and keeps its previous content.
                    p1.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                // lazyOf wraps a view model that has already been fetched, so getViewModel is
                // called once per invoke. Every getValue below then returns that same object.
                Lazy viewModel = kotlin.LazyKt.lazyOf(((FollowersActivity) this.target).getViewModel());
                Composer parameter0 = (Composer) parameter1;
                int diff = (Integer) parameter2;
                int stable = FollowersActivity.$stable;
                if (parameter0.shouldExecute((diff & 3) != 2, 1 & diff)) {
                    // Reading each State's value inside composition ties this group to that State,
                    // so a new value can trigger recomposition. The header reads contentHolder and
                    // the follow screen reads actionHolder.
                    FollowComposables.HeaderBackground((FollowingContentLambda) ((State) ((FollowersViewModel) viewModel.getValue()).contentHolder).getValue(),
                            parameter0, 0);
                    AppComponents.ExpandableTextWithState(null, ((FollowersViewModel) viewModel.getValue()).getLoadingDialogState(), parameter0, 0, 1);
                    FollowComposables.FollowScreen((FollowingAction) ((State) ((FollowersViewModel) viewModel.getValue()).actionHolder).getValue(),
                            parameter0, 0);
                } else {
                    parameter0.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                // Mirrors case 2 for FollowingActivity. It uses FollowingViewModel and
                // HeaderBackgroundAlt in place of FollowersViewModel and HeaderBackground.
                Lazy viewModel = kotlin.LazyKt.lazyOf(((FollowingActivity) this.target).getViewModel());
                Composer parameter0 = (Composer) parameter1;
                int diff = (Integer) parameter2;
                int stable = FollowingActivity.$stable;
                if (parameter0.shouldExecute((diff & 3) != 2, 1 & diff)) {
                    FollowComposables.HeaderBackgroundAlt((FollowingContentLambda) ((State) ((FollowingViewModel) viewModel.getValue()).contentHolder).getValue(),
                            parameter0, 0);
                    AppComponents.ExpandableTextWithState(null, ((FollowingViewModel) viewModel.getValue()).getLoadingDialogState(), parameter0, 0, 1);
                    FollowComposables.FollowScreen((FollowingAction) ((State) ((FollowingViewModel) viewModel.getValue()).actionHolder).getValue(),
                            parameter0, 0);
                } else {
                    parameter0.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                NewFollowersActivity activity = (NewFollowersActivity) this.target;
                Composer state = (Composer) parameter1;
                int diff = (Integer) parameter2;
                int stable = NewFollowersActivity.$stable;
                if (state.shouldExecute((diff & 3) != 2, 1 & diff)) {
                    // The header's lifecycleOwner is passed to ObserveLifecycleOwner before the
                    // same header is given to Banner. Cases 5 and 6 run those two composables on
                    // their own.
                    FollowComposables.ObserveLifecycleOwner(activity.getViewModel().header.lifecycleOwner, state, 0);
                    FollowComposables.Banner(activity.getViewModel().header, state, 0);
                    AppComponents.ExpandableTextWithState(null, activity.getViewModel().getLoadingDialogState(), state, 0, 1);
                    FollowComposables.FollowScreen((FollowingAction) ((State) activity.getViewModel().actionHolder).getValue(), state, 0);
                } else {
                    state.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                CallbackDispatcher parameter0 = (CallbackDispatcher) this.target;
                Composer p1 = (Composer) parameter1;
                // Forwards a CallbackDispatcher to ObserveLifecycleOwner, the same composable case
                // 4 calls with the header's lifecycleOwner.
                FollowComposables.ObserveLifecycleOwner(parameter0, p1, ComposeHelpers.changedBits(1));
                return Unit.INSTANCE;
            }
            case 6: {
                BannerComposable parameter0 = (BannerComposable) this.target;
                Composer p1 = (Composer) parameter1;
                // Renders a stored BannerComposable with the same Banner composable that case 4
                // uses for the view model's header.
                FollowComposables.Banner(parameter0, p1, ComposeHelpers.changedBits(1));
                return Unit.INSTANCE;
            }
            case 7: {
                Lazy viewModel = kotlin.LazyKt.lazyOf(((LikeMessagesActivity) this.target).getViewModel());
                Composer composer = (Composer) parameter1;
                int num = (Integer) parameter2;
                int stable = LikeMessagesActivity.$stable;
                if (composer.shouldExecute((num & 3) != 2, 1 & num)) {
                    // The likes field is passed as is, without a State getValue cast. likeList
                    // receives the list state object itself, and case 8 does the same with a
                    // stored LikeListState.
                    LikeMessagesComposables.likeList(((LikeMessagesViewModel) viewModel.getValue()).likes, composer, 0);
                    AppComponents.ExpandableTextWithState(null, ((LikeMessagesViewModel) viewModel.getValue()).getLoadingDialogState(), composer, 0, 1);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 8: {
                LikeListState likeBox = (LikeListState) this.target;
                Composer state = (Composer) parameter1;
                LikeMessagesComposables.likeList(likeBox, state, ComposeHelpers.changedBits(1));
                return Unit.INSTANCE;
            }
            case 9: {
                StrangerListState request = (StrangerListState) this.target;
                Composer state = (Composer) parameter1;
                // Renders a stored StrangerListState with strangerHeader, the composable case 10
                // feeds from the list's footer value.
                StrangerComposables.strangerHeader(request, state, ComposeHelpers.changedBits(1));
                return Unit.INSTANCE;
            }
            case 10: {
                Lazy viewModel = kotlin.LazyKt.lazyOf(((StrangerConversationListActivity) this.target).getViewModel());
                Composer composer = (Composer) parameter1;
                int num = (Integer) parameter2;
                int stable = StrangerConversationListActivity.$stable;
                if (composer.shouldExecute((num & 3) != 2, 1 & num)) {
                    // listHolder is read once, and all three stranger composables draw from that
                    // one ChapterSelection. Its header value goes to the requests menu sheet and
                    // its footer value goes to strangerHeader.
                    ChapterSelection content = (ChapterSelection) ((State) ((StrangerListViewModel) viewModel.getValue()).listHolder).getValue();
                    StrangerComposables.strangerList(content, composer, 0);
                    // header and footer are read through getValue here. Their values must be
                    // RequestsMenuState and StrangerListState respectively, or the casts fail.
                    MessageRequestsComposablesKt.RequestsMenuSheet((RequestsMenuState) content.header.getValue(), composer, 0);
                    StrangerComposables.strangerHeader((StrangerListState) content.footer.getValue(), composer, 0);
                    AppComponents.ExpandableTextWithState(null, ((StrangerListViewModel) viewModel.getValue()).getLoadingDialogState(), composer, 0, 1);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 11: {
                ChapterSelection value = (ChapterSelection) this.target;
                Composer content = (Composer) parameter1;
                // Renders a stored ChapterSelection with strangerList, the composable case 10
                // calls first.
                StrangerComposables.strangerList(value, content, ComposeHelpers.changedBits(1));
                return Unit.INSTANCE;
            }
            case 12: {
                FollowingListState value = (FollowingListState) this.target;
                Composer composer = (Composer) parameter1;
                // Renders a stored FollowingListState with StrangerComposables.followingRow.
                StrangerComposables.followingRow(value, composer, ComposeHelpers.changedBits(1));
                return Unit.INSTANCE;
            }
            case 13: {
                Lazy viewModel = kotlin.LazyKt.lazyOf(((PersonalProfileActivity) this.target).getViewModel());
                Composer parameter0 = (Composer) parameter1;
                int diff = (Integer) parameter2;
                int stable = PersonalProfileActivity.$stable;
                if (parameter0.shouldExecute((diff & 3) != 2, 1 & diff)) {
                    // The ProfileUiState comes from the State returned by getUiState(). Case 14
                    // passes a stored ProfileUiState to the same function.
                    com.facebook.appevents.u5d9_2.ʻʻ((ProfileUiState) ((State) ((profile.ProfileViewModel) viewModel.getValue()).getUiState())
                            .getValue(), parameter0, 0);
                    // personalActions is read as State and must hold a PersonalActionsState for
                    // ContentOverlay.
                    ProfileOverlays.ContentOverlay((PersonalActionsState) ((State) ((profile.ProfileViewModel) viewModel.getValue()).personalActions)
                            .getValue(), parameter0, 0);
                    AppComponents.ExpandableTextWithState(null, ((profile.ProfileViewModel) viewModel.getValue()).getLoadingDialogState(), parameter0, 0, 1);
                } else {
                    parameter0.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 14: {
                ProfileUiState value = (ProfileUiState) this.target;
                Composer composer = (Composer) parameter1;
                com.facebook.appevents.u5d9_2.ʻʻ(value, composer, ComposeHelpers.changedBits(1));
                return Unit.INSTANCE;
            }
            case 15: {
                PickerState value = (PickerState) this.target;
                Composer composer = (Composer) parameter1;
                com.facebook.appevents.u5d9_2.ᴵᴵ(value, composer, ComposeHelpers.changedBits(1));
                return Unit.INSTANCE;
            }
            case 16: {
                SimpleAchievement item = (SimpleAchievement) this.target;
                Composer composer = (Composer) parameter1;
                com.facebook.appevents.u5d9_2.ʻ(item, composer, ComposeHelpers.changedBits(1));
                return Unit.INSTANCE;
            }
            case 17: {
                OwnThePremiumProduct value = (OwnThePremiumProduct) this.target;
                Composer composer = (Composer) parameter1;
                // Cases 17 to 21 each pass their stored value to one SettingsComposables function:
                // remindDialog, removeAdsDialog, premiumBanner, nonmemberPrompt and billingAdRow.
                SettingsComposables.remindDialog(value, composer, ComposeHelpers.changedBits(1));
                return Unit.INSTANCE;
            }
            case 18: {
                OwnTheRemoveAdsProduct value = (OwnTheRemoveAdsProduct) this.target;
                Composer composer = (Composer) parameter1;
                SettingsComposables.removeAdsDialog(value, composer, ComposeHelpers.changedBits(1));
                return Unit.INSTANCE;
            }
            case 19: {
                BannerState value = (BannerState) this.target;
                Composer content = (Composer) parameter1;
                SettingsComposables.premiumBanner(value, content, ComposeHelpers.changedBits(1));
                return Unit.INSTANCE;
            }
            case 20: {
                Nonmember value = (Nonmember) this.target;
                Composer composer = (Composer) parameter1;
                SettingsComposables.nonmemberPrompt(value, composer, ComposeHelpers.changedBits(1));
                return Unit.INSTANCE;
            }
            case 21: {
                AppUtilityHelpers value = (AppUtilityHelpers) this.target;
                Composer composer = (Composer) parameter1;
                SettingsComposables.billingAdRow(value, composer, ComposeHelpers.changedBits(1));
                return Unit.INSTANCE;
            }
            case 22: {
                ScrollState info = (ScrollState) this.target;
                Composer composer = (Composer) parameter1;
                // Unlike the neighbouring forwarding branches, this one and case 26 pass
                // ComposeHelpers.changedBits(7) rather than changedBits(1).
                SettingsComposables.recentPurchase(info, composer, ComposeHelpers.changedBits(7));
                return Unit.INSTANCE;
            }
            case 23: {
                PersonalEditProfileActivity activity = (PersonalEditProfileActivity) this.target;
                Lazy viewModel = kotlin.LazyKt.lazyOf(activity.getViewModel());
                Composer composer = (Composer) parameter1;
                int composeVar = (Integer) parameter2;
                int stable = PersonalEditProfileActivity.$stable;
                if (composer.shouldExecute((composeVar & 3) != 2, 1 & composeVar)) {
                    // getUiState here returns the PersonalEditProfileViewState directly, with no
                    // State wrapper to read through. ProfileViewModel here is the util2 type, not
                    // the profile package type used in case 13.
                    PersonalEditProfileViewState uiState = ((ProfileViewModel) viewModel.getValue()).getUiState();
                    // changed(activity) is true when the activity differs from the one recorded at
                    // the previous execution. That makes the remembered reference follow a new
                    // activity instance.
                    boolean activityChanged = composer.changed(activity);
                    Object finishPage = composer.rememberedValue();
                    // Remember a reference to finishPage() for this activity
                    if (activityChanged || finishPage == ComposerEmpty.INSTANCE) {
                        ActionDispatcher reference = new ActionDispatcher(0, activity, PersonalEditProfileActivity.class,
                                "finishPage", "finishPage()V", 0, 3);
                        // The reference is stored in the composer slot before use, so later
                        // recompositions with the same activity reuse the same object rather than
                        // building a new ActionDispatcher.
                        composer.updateRememberedValue(reference);
                        finishPage = reference;
                    }
                    // The remembered value is ContentCard's onBack, a Function0: the ActionDispatcher stored above.
                    ProfileEditScreensKt.ContentCard(uiState, (Function0) finishPage, composer, 0);
                    AppComponents.ExpandableTextWithState(null, ((ProfileViewModel) viewModel.getValue()).getLoadingDialogState(), composer, 0, 1);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 24: {
                AppWidgetGuideActivity activity = (AppWidgetGuideActivity) this.target;
                Composer composer = (Composer) parameter1;
                int input2 = (Integer) parameter2;
                int stable = AppWidgetGuideActivity.$stable;
                if (composer.shouldExecute((input2 & 3) != 2, 1 & input2)) {
                    // getClickHandlers() is read as a State, and its value must be an
                    // AppWidgetGuidePageViewState for renderPageView. Case 25 renders a stored
                    // value of that type.
                    UiHelpers.renderPageView((AppWidgetGuidePageViewState) ((State) (activity.getViewModel()).getClickHandlers())
                            .getValue(), composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 25: {
                AppWidgetGuidePageViewState item = (AppWidgetGuidePageViewState) this.target;
                Composer composer = (Composer) parameter1;
                UiHelpers.renderPageView(item, composer, ComposeHelpers.changedBits(1));
                return Unit.INSTANCE;
            }
            case 26: {
                ActionDispatcher dispatcher = (ActionDispatcher) this.target;
                Composer composer = (Composer) parameter1;
                // Passes a stored ActionDispatcher to addWidgetButton. Like case 22, it uses
                // changedBits(7).
                UiHelpers.addWidgetButton(dispatcher, composer, ComposeHelpers.changedBits(7));
                return Unit.INSTANCE;
            }
            case 27: {
                PlanCategoriesActivity activity = (PlanCategoriesActivity) this.target;
                // Unlike the lazyOf branches, this takes the activity's own Lazy. Each getValue
                // below goes through that Lazy rather than a wrapper built here.
                Lazy viewModel = activity.getViewModelLazy();
                Composer composer = (Composer) parameter1;
                int changed = (Integer) parameter2;
                int stable = PlanCategoriesActivity.$stable;
                if (composer.shouldExecute((changed & 3) != 2, 1 & changed)) {
                    // ActionBar receives both the plan categories state and the loading dialog
                    // state. That is why this branch has no separate ExpandableTextWithState call.
                    PlanCategoriesContentKt.ActionBar((PlanCategoriesUiState) ((State) ((PlanCategoriesViewModel) viewModel.getValue()).getPlanState())
                            .getValue(), ((PlanCategoriesViewModel) viewModel.getValue()).getLoadingDialogState(), composer, 0);
                    // The activity's own renderContent runs after the action bar within the same
                    // group. It gets the same composer and flags 0.
                    activity.renderContent(composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 28: {
                PlanDetailListState value = (PlanDetailListState) this.target;
                Composer composer = (Composer) parameter1;
                // Renders a stored PlanDetailListState through
                // PlanCategoriesContentKt.PlanCategorySection.
                PlanCategoriesContentKt.PlanCategorySection(value, composer, ComposeHelpers.changedBits(1));
                return Unit.INSTANCE;
            }
            default: {
                // Runs for every kind outside 0 to 28. target must be a PlanDetailActivity, or
                // this cast throws.
                PlanDetailActivity planDetailActivity = (PlanDetailActivity) this.target;
                Lazy viewModel = planDetailActivity.getViewModelLazy();
                Composer composer = (Composer) parameter1;
                int i = (Integer) parameter2;
                int stable = PlanDetailActivity.$stable;
                // Same decision as the other activity branches, written the other way round: a
                // false shouldExecute result skips, and a true one emits.
                if (!composer.shouldExecute((i & 3) != 2, 1 & i)) {
                    composer.skipToGroupEnd();
                } else {
                    // remindDialogState must hold a PlanDetailUiState. It is passed with the
                    // loading dialog state, and then the activity renders its own content.
                    PlanComposablesKt.Ble((PlanDetailUiState) ((State) ((PlanDetailViewModel) viewModel.getValue()).remindDialogState).getValue(),
                            ((PlanDetailViewModel) viewModel.getValue()).getLoadingDialogState(), composer, 0);
                    planDetailActivity.renderContent(composer, 0);
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Stores an activity as the target, so this constructor fits the activity-backed kinds. Unlike
     * the other constructor, it takes no unused tag.
     */
    public ScreenLambda(BaseActivity activity, int parameter2) {
        this.kind = parameter2;
        this.target = activity;
    }
}
