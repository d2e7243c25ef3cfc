package amen.blessed.app.prayer.internal.blessing.main.logic

import app.session.UserStore
import kotlin.coroutines.Continuation

/**
 * The edit-profile save's last step: the signed-in user kept on this device takes the saved name,
 * picture, introduction and tags, so the pages that read it show them at once.
 */
@Suppress("UNCHECKED_CAST")
internal fun BlessingLogicCoroutine(
    displayName: String,
    displayHeadPic: String,
    introduction: String,
    tags: List<String>,
): Function2<Any?, Continuation<Any?>, Any?> {
    val block: suspend (Any?) -> Unit = {
        val user = UserStore.user.value
        if (user != null) {
            UserStore.save(
                user.copy(displayName = displayName, displayHeadPic = displayHeadPic, introduction = introduction, tags = tags)
            )
        }
    }
    return block as Function2<Any?, Continuation<Any?>, Any?>
}
