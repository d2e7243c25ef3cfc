/*
 * Immutable value type whose equality, hash and text form all come from visible plus the two
 * callbacks. Two states built with the same callback objects and flag are therefore equal. Both
 * callbacks must be non-null, or equals and hashCode throw.
 */
package reminder.permission.state;

import app.model.StringBuilderKt;

import app.util2.StringHashHelpers;

import kotlin.jvm.functions.Function0;

// 리마인더 전용 권한 요청 화면 상태.
// 푸시 알림 권한을 요청할 다이얼로그의 표시 상태와
// 닫기/허용 버튼 콜백을 보관한다.
public final class ReminderRequestNotificationsPermissionDialogViewState {
    public final boolean visible;
    public final Function0 onClickClose;
    public final Function0 onClickAgree;

    public ReminderRequestNotificationsPermissionDialogViewState(
        Function0 onClickClose,
        Function0 onClickAgree,
        boolean visible
    ) {
        this.visible = visible;
        this.onClickClose = onClickClose;
        this.onClickAgree = onClickAgree;
    }

    // 상태 객체 동등성 비교.
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ReminderRequestNotificationsPermissionDialogViewState)) return false;
        ReminderRequestNotificationsPermissionDialogViewState o = (ReminderRequestNotificationsPermissionDialogViewState) other;
        // Callbacks are compared with their own equals, so two different lambda objects make the
        // states unequal even when they behave alike.
        return visible == o.visible
            && onClickClose.equals(o.onClickClose)
            && onClickAgree.equals(o.onClickAgree);
    }

    // 상태 객체 해시 계산.
    public final int hashCode() {
        int r = Boolean.hashCode(visible);
        // Boolean.hashCode gives 1231 for true and 1237 for false; for visible=true, 38161 goes to
        // hashSupplier with onClickClose, then onClickAgree's hash is added.
        return onClickAgree.hashCode() + StringHashHelpers.hashSupplier((r * 31), 31, onClickClose);
    }

    // 상태 객체 디버깅 문자열 생성.
    public final String toString() {
        StringBuilder sb = new StringBuilder("ReminderRequestNotificationsPermissionDialogViewState(visible=");
        sb.append(visible);
        sb.append(", onClickClose=");
        sb.append(onClickClose);
        sb.append(", onClickAgree=");
        return StringBuilderKt.appendPair(sb, onClickAgree, ")");
    }
}
