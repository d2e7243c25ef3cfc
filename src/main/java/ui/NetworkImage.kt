package ui

import amen.blessed.app.R
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** A user's picture loaded from [url], with the user placeholder while it loads or when it can't be had. */
@Composable
fun NetworkImage(modifier: Modifier, url: String?) {
    app.ui.NetworkImage(modifier, url, R.drawable.pic_avatar_user_square01)
}
