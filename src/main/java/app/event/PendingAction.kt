package app.event

/**
 * An action of the audience page that waits for the user to sign in (giving a gift, requesting to
 * line up). [kind] is the constructor mark the subclasses pass.
 */
abstract class PendingAction(val kind: Int)
