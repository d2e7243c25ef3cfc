package core

/** The controller that DelegateHolder's state 16 holds as its delegate; nothing reads it. */
class BlessingController
