package conversation

import app.follow.state.FollowRelation

/** The other user of a chat as its header shows them: picture, name, and how the two follow each other. */
class PeerProfile(val avatar: String?, val displayName: String, val relation: FollowRelation)
