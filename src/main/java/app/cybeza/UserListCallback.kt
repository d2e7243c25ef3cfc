/*
 * Resumes a waiting coroutine through RoomManager.resumeWith, with UserListFailure on error or
 * UserListSuccess on success.
 */
package app.cybeza

import app.lantaren.LantaRenUserDetail
import com.tencent.cloud.tuikit.engine.common.TUICommonDefine
import com.tencent.cloud.tuikit.engine.room.TUIRoomDefine
import kotlinx.coroutines.CancellableContinuation

class UserListCallback(
  val repository: RoomManager,
  val continuation: CancellableContinuation<UserListResult>,
): TUIRoomDefine.GetUserListCallback {
  override fun onError(error: TUICommonDefine.Error?, message: String?) {
    // A null error or message shows as the text null in the reason.
    repository.resumeWith(continuation, UserListFailure("${error?.name} $message"))
  }

  override fun onSuccess(result: TUIRoomDefine.UserListResult) {
    // A null list gives an empty one; null names and avatars become empty strings.
    val list = result.userInfoList?.map {
      LantaRenUserDetail(it.userId, it.userName ?: "", it.avatarUrl ?: "")
    } ?: emptyList()

    repository.resumeWith(
      continuation,
      UserListSuccess(
        result.nextSequence,
        list
      )
    )
  }
}
