package app.chat.messages;

import app.streak.check.CommitAction;

/**
 * R8-merged bound function references under another name: new SendTextMessageCallback(arity,
 * receiver, ownerClass, name, signature, flags, kind) calls the receiver's no-argument method [name].
 */
public class SendTextMessageCallback extends CommitAction {
    public SendTextMessageCallback(int arity, Object receiver, Class<?> owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags, kind);
    }
}
