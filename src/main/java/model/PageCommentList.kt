package model

import app.model.PublishedComment
import com.google.gson.annotations.SerializedName

/** Reply of behavior/verse/comment/pageCommentList: a page of the signed-in user's comments and replies, newest first. */
class PageCommentList(
    @SerializedName("hasMore") val hasMore: Boolean,
    @SerializedName("list") val list: List<PublishedComment>?,
)
