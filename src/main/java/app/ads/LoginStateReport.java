/*
 * Builds a diagnostic text from three booleans captured at construction, the live login status of
 * the V2TIMManager singleton and the current size of the loader's visibleThreads. Each part is
 * appended as "name : value " so the result ends in a space, for example "first : true
 * isUserLoggedIn : false ...".
 */
package app.ads;

import com.tencent.imsdk.v2.V2TIMManager;

import kotlin.jvm.functions.Function0;

/**
 * Diagnostic string reporting the login state of the store.
 */
public final class LoginStateReport implements Function0 {
    public final boolean isFirst;
    public final boolean isUserLoggedIn;
    public final boolean lessThanLocalMax;
    public final InboxThreadsLoader store;

    public LoginStateReport(boolean isFirst, boolean isUserLoggedIn, boolean lessThanLocalMax, InboxThreadsLoader storeRef) {
        this.isFirst = isFirst;
        this.isUserLoggedIn = isUserLoggedIn;
        this.lessThanLocalMax = lessThanLocalMax;
        this.store = storeRef;
    }

    @Override
    public final Object invoke() {
        StringBuilder sb = new StringBuilder();

        sb.append("first : " + this.isFirst + " ");
        sb.append("isUserLoggedIn : " + this.isUserLoggedIn + " ");

        // Status is read on every invoke, not at construction; codes 1, 2 and 3 become login,
        // loading and logout, and any other code appends no label.
        int status = V2TIMManager.getInstance().getLoginStatus();
        String desc = "";
        if (status == 1) {
            desc = "login";
        } else if (status == 2) {
            desc = "loading";
        } else if (status == 3) {
            desc = "logout";
        }
        sb.append("LoginStatus : " + desc + " ");

        sb.append("lessThanLocalMax : " + this.lessThanLocalMax + " ");
        sb.append("currentSize : " + this.store.visibleThreads.size() + " ");

        return sb.toString();
    }
}
