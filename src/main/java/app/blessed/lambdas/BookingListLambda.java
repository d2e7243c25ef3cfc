/*
 * Implements Function0 as one class for many zero-argument callbacks. The int given at
 * construction is kept in the final lambdaId, and each invoke() call switches on it to run one
 * body, so a given instance always runs the same branch. The bodies are independent of each other.
 * Some build log strings from the V2TIMManager login status, some open message pages through
 * PathHelper, and some resolve objects through DependencyResolver or set MutableState flags in
 * FlagStore and CounterStore. Others return ready values such as labelled float options, a FAQ
 * list, a room role or a fixed message.
 */
package app.blessed.lambdas;

import amen.blessed.app.prayer.internal.prayer.logic.PrayerViewModel2;
import amen.blessed.app.room.internal.editor.EditorRoomActivity;
import amen.blessed.app.room.internal.faqs.FAQsActivity;

import android.app.Activity;

import app.navigation3.PathHelper;

import app.launch.ActivityTracker;
import app.launch.AppPreferences;
import app.model.ChatroomManageInfo;
import app.model.ChatRoomConfig;
import app.model.RoomRole;

import barrage.BarrageStyleStore;

import com.tencent.imsdk.v2.V2TIMManager;

import common.ComposeKeys;

import di.DependencyResolver;

import kotlin.jvm.functions.Function0;

import holders.EasingHolder;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;

import services.StoreService;

import stores.CounterStore;
import stores.FlagStore;



import androidx.compose.runtime.MutableState;

import viewmodel.ViewModel2;

// Several small lambdas share this class; lambdaId picks which body invoke() runs.
public final class BookingListLambda implements Function0 {
    /**
     * Set once at construction. Ids 0 to 28 each have their own case, and any other value,
     * including a negative one, runs the default branch.
     */
    public final int lambdaId;

    public BookingListLambda(int i) {
        lambdaId = i;
    }

    @Override
    public final Object invoke() {
        int i = lambdaId;
        // Starts as "login", so a login status of 1 passes every nested check and keeps this
        // label. Status 2 becomes "loading", 3 becomes "logout", and any other value becomes an
        // empty label.
        String s = "login";
        // Shared return value for the branches that only act by side effect.
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                {
                    // Puts ConversationRepository.trtcLoginStatus first, then the SDK status
                    // label. For status 2 the string ends with "LoginStatus loading  ".
                    StringBuilder builder = new StringBuilder("tryInitThenLoginSdkIfNeed : ")
                            .append("trtcLoginStatus " + ConversationRepository.trtcLoginStatus + "  ");
                    int loginStatus = V2TIMManager.getInstance().getLoginStatus();
                    if (loginStatus != 1) {
                        if (loginStatus != 2) {
                            if (loginStatus != 3) {
                                s = "";
                            } else {
                                s = "logout";
                            }
                        } else {
                            s = "loading";
                        }
                    }
                    return builder.append("LoginStatus " + s + "  ").toString();
                }
            case 1:
                {
                    // Uses the same status-to-label mapping as case 0 but leaves out
                    // trtcLoginStatus, so status 3 yields "initThenLoginSdk LoginStatus: logout".
                    int loginStatus = V2TIMManager.getInstance().getLoginStatus();
                    if (loginStatus != 1) {
                        if (loginStatus != 2) {
                            if (loginStatus != 3) {
                                s = "";
                            } else {
                                s = "logout";
                            }
                        } else {
                            s = "loading";
                        }
                    }
                    return "initThenLoginSdk LoginStatus: ".concat(s);
                }
            case 2:
                {
                    ConversationRepository repository = ConversationRepository.INSTANCE;
                    return Boolean.FALSE;
                }
            case 3:
                return "setChatUserInfo success";
            case 4:
                {
                    // Same as case 0 except for the "tryInitThenLoginSdk" prefix.
                    StringBuilder builder = new StringBuilder("tryInitThenLoginSdk : ")
                            .append("trtcLoginStatus " + ConversationRepository.trtcLoginStatus + "  ");
                    int loginStatus = V2TIMManager.getInstance().getLoginStatus();
                    if (loginStatus != 1) {
                        if (loginStatus != 2) {
                            if (loginStatus != 3) {
                                s = "";
                            } else {
                                s = "logout";
                            }
                        } else {
                            s = "loading";
                        }
                    }
                    return builder.append("LoginStatus " + s + "  ").toString();
                }
            case 5:
                // Cases 5 to 7 each open one message page by its path name and return Unit.
                PathHelper.processPath("LikeMessagesPage");
                return unit;
            case 6:
                PathHelper.processPath("NewFollowersPage");
                return unit;
            case 7:
                PathHelper.processPath("ReplyMessagesPage");
                return unit;
            case 8:
                // A new DependencyResolver is built on every call, so each invocation runs a fresh
                // lookup for ViewModel2.
                return (ViewModel2) new DependencyResolver(ViewModel2.class).resolve();
            case 9:
                return "\u83b7\u53d6\u4f1a\u8bdd\u5206\u7ec4\u6210\u529f";
            case 10:
                return "\u66f4\u65b0\u7528\u6237\u4fe1\u606f";
            case 11:
                {
                    Object easing = EasingHolder.easing;
                    return unit;
                }
            case 12:
                return androidx.compose.runtime.u2be_2.ˎ(Boolean.TRUE);
            case 13:
                return androidx.compose.runtime.u2be_2.ˎ(Boolean.FALSE);
            case 14:
                return androidx.compose.runtime.u2be_2.ˎ(Boolean.FALSE);
            case 15:
                // Creates a new AudioRecorder on every call. This is the branch that the
                // PrayerViewModel2 constructor selects.
                return new app.prayer.ui3.AudioRecorder(com.facebook.appevents.u2c8_2.INSTANCE.getApplication());
            case 16:
                {
                    Object scope = FlagStore.scope;
                    return Boolean.FALSE;
                }
            case 17:
                {
                    MutableState flag = FlagStore.flag;
                    Boolean b = Boolean.TRUE;
                    // Writing true into the Compose MutableState notifies any composition that
                    // reads FlagStore.flag.
                    flag.setValue(b);
                    return unit;
                }
            case 18:
                {
                    String tag = CounterStore.tag;
                    // Resolves a StoreService through a new DependencyResolver on each call.
                    return (StoreService) new DependencyResolver(StoreService.class).resolve();
                }
            case 19:
                {
                    MutableState flag = CounterStore.flag;
                    Boolean b = Boolean.FALSE;
                    // Writes false into CounterStore.flag. Case 17 instead writes true into
                    // FlagStore.flag.
                    flag.setValue(b);
                    return unit;
                }
            case 20:
                {
                    int stability = 0;
                    return unit;
                }
            case 21:
                {
                    // Labels such as "1.5h" paired with their float values
                    Iterable iterable = kotlin.collections.CollectionsKt.listOf(new Float[]{0.5F, 1.0F, 1.5F, 2.0F, 2.5F, 3.0F, 3.5F,
                            4.0F});
                    // The capacity is the source size when the source is a Collection, here 8, and
                    // 10 otherwise.
                    ArrayList list = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10));
                    for (Number number : (Iterable<Number>) iterable) {
                        float floatValue = number.floatValue();
                        BigDecimal decimal;
                        // String.valueOf gives the float's short decimal form, so 0.5F becomes
                        // exactly "0.5". stripTrailingZeros then turns 2.0 into 2, and
                        // toPlainString keeps the number out of exponent form, so 2.0F is paired
                        // as "2h" and 1.5F as "1.5h". A zero value is replaced by a scale-0
                        // BigDecimal so that it prints as "0".
                        list.add(new Pair(ComposeKeys.concat(((decimal = new BigDecimal(String.valueOf(floatValue)))
                                .signum() == 0 ? new BigDecimal(BigInteger.ZERO, 0) : decimal.stripTrailingZeros())
                                .toPlainString(), "h"), Float.valueOf(floatValue)));
                    }
                    return list;
                }
            case 22:
                // Passes the closed range 0 to 59 with step 1 to t8.u640_2.ʽˎ and returns that
                // result as is.
                return t8.u640_2.ʽˎ(kotlin.ranges.IntProgression.Companion.fromClosedRange(0, 59, 1));
            case 23:
                {
                    ChatRoomConfig state = BarrageStyleStore.state;
                    // Returns the picked style's user role, or RoomRole.Anchor when no style has
                    // been picked.
                    ChatRoomConfig picked = BarrageStyleStore.getPickedStyle();
                    return picked != null ? picked.getUserRole() : RoomRole.Anchor;
                }
            case 24:
                {
                    int stability = 0;
                    // Never returns null. A missing ChatroomManageInfo and a null FAQ list both
                    // give an empty list.
                    ChatroomManageInfo config = AppPreferences.INSTANCE.getChatroomManageInfo();
                    List list;
                    if (config != null) {
                        list = config.getFaqList();
                        if (list != null) {
                            return list;
                        }
                    }
                    list = kotlin.collections.CollectionsKt.emptyList();
                    return list;
                }
            case 25:
                {
                    Activity activity = ActivityTracker.INSTANCE.getTopActivity();
                    // Returns the simple class name of the top activity that ActivityTracker
                    // reports, or null when there is none.
                    return activity != null ? activity.getClass().getSimpleName() : null;
                }
            case 26:
                // Unboxes through Number, so any numeric type stored in the state becomes a long.
                // A stored value that is not a Number throws ClassCastException.
                return ((Number) CounterStore.count.getValue()).longValue();
            case 27:
                return unit;
            case 28:
                return "enterRoom start";
            default:
                // Runs for id 29 and for any id without its own case.
                return "logoutTheRoomEngine start";
        }
    }

    /**
     * Fixes lambdaId at 15, so invoke() builds an AudioRecorder.
     */
    public BookingListLambda(PrayerViewModel2 prayerViewModel) {
        lambdaId = 15;
    }
}
