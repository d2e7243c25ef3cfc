/*
 * Holds one page of user details and the sequence value to request the next page, with equality,
 * hashing and text based on both fields.
 */
package app.cybeza;

import java.util.List;

public final class UserListSuccess extends UserListResult {
    public final long nextSequence;
    public final List<app.lantaren.LantaRenUserDetail> userList;

    public UserListSuccess(long j, List list) {
        this.nextSequence = j;
        this.userList = list;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UserListSuccess)) {
            return false;
        }
        UserListSuccess userListSuccess = (UserListSuccess) obj;
        if (this.nextSequence != userListSuccess.nextSequence || !this.userList.equals(userListSuccess.userList)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // For example a sequence of 5 adds 31 × Long.hashCode(5) = 155 to the list's hash.
        return this.userList.hashCode() + (Long.hashCode(this.nextSequence) * 31);
    }

    @Override
    public String toString() {
        return "Success(nextSequence=" + this.nextSequence + ", userList=" + this.userList + ")";
    }
}
