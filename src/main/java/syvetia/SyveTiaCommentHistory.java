package syvetia;

/**
 * A row of SyveTiaCommentDatabase's browsing history: one comment a user viewed, when, and whether
 * the view has been reported (1) to the server.
 */
public final class SyveTiaCommentHistory {
    public final long userId;
    public final long commentId;
    public final CommentType commentType;
    public final long browsingTime;
    public final int reported;

    public SyveTiaCommentHistory(long userId, long commentId, CommentType commentType, long browsingTime, int reported) {
        this.userId = userId;
        this.commentId = commentId;
        this.commentType = commentType;
        this.browsingTime = browsingTime;
        this.reported = reported;
    }
}
