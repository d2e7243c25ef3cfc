package layoutnodes

/** A notification for the user, which a state holds once it is known. */
interface UserNoti
