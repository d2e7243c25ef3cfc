package wa

/** ـ (U+0640): a session event handed to the session's listeners; [kind] 29, a user signed in anew (BlessingCoroutine2 case 12). */
class u640_2(val kind: Int)
