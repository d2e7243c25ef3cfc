/*
 * Gson payload that bundles a comment id, a reply id, the replying user id, the reply text and a
 * source page number. All five fields are private, so the object is only built and serialized.
 * Value equality, hashing and toString are written out by hand over those same five fields.
 */
package app.model

import com.google.gson.annotations.SerializedName

class ReplySubComment(
    @field:SerializedName("commentId") private val commentId: Long,
    @field:SerializedName("commentReplyId") private val commentReplyId: Long,
    @field:SerializedName("replyUserId") private val replyUserId: Long,
    @field:SerializedName("content") private val content: String,
    @field:SerializedName("sourcePage") private val sourcePage: Int
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ReplySubComment) return false

        if (commentId != other.commentId) return false
        if (commentReplyId != other.commentReplyId) return false
        if (replyUserId != other.replyUserId) return false
        if (content != other.content) return false
        if (sourcePage != other.sourcePage) return false

        return true
    }

    /**
     * Folds the fields in declaration order with the multiplier 31, over exactly the fields equals
     * compares, so equal instances hash alike; Int overflow simply wraps.
     */
    override fun hashCode(): Int {
        var result = commentId.hashCode()
        result = 31 * result + commentReplyId.hashCode()
        result = 31 * result + replyUserId.hashCode()
        result = 31 * result + content.hashCode()
        result = 31 * result + sourcePage.hashCode()
        return result
    }

    /**
     * Prints content as it is, so the full reply text appears wherever this object is logged.
     */
    override fun toString(): String {
        return "ReplySubComment(" +
                "commentId=$commentId, " +
                "commentReplyId=$commentReplyId, " +
                "replyUserId=$replyUserId, " +
                "content=$content, " +
                "sourcePage=$sourcePage" +
                ")"
    }
}
