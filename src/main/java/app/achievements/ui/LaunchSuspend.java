package app.achievements.ui;

import s8.u2bbu2bb_2;

import app.achievement.ui2.u2ce_2;

import y8.u2ca_2;

import z9.u2bdu2bd_2;
import z9.u2bfu2bf_2;

// Launches one coroutine per animatable; kind selects which set of animations runs.
public final class LaunchSuspend extends u2ca_2 implements h9.u2bf_2 {
    public final int kind;
    /**
     * Only create sets this. invokeSuspend casts it to the scope, so it must run on an instance
     * made by create.
     */
    public Object scope;
    public final u2cfu1d35.u2bd_2 fadeOut;
    public final u2cfu1d35.u2bd_2 slideDown;

    public final u2cfu1d35.u2bd_2 scaleX;

    public final u2cfu1d35.u2bd_2 scaleY;

    public LaunchSuspend(u2cfu1d35.u2bd_2 fadeOutAnimatable, u2cfu1d35.u2bd_2 animatable, u2cfu1d35.u2bd_2 animatable2, u2cfu1d35.u2bd_2 animatable3, w8.u2bf_2 continuation, int kind) {
        // The 2 matches the two arguments invoke takes: the scope and the continuation.
        super(2, continuation);
        this.kind = kind;

        this.fadeOut = fadeOutAnimatable;
        slideDown = animatable;
        scaleX = animatable2;
        scaleY = animatable3;
    }

    @Override
    public final w8.u2bf_2 create(Object obj, w8.u2bf_2 continuation) {
        LaunchSuspend loopContinuation;
        switch (this.kind)
        {
            case 0:
            {
                loopContinuation = new LaunchSuspend(this.fadeOut, this.slideDown, this.scaleX, this.scaleY, continuation, 0);
                loopContinuation.scope = obj;
                return loopContinuation;
            }
            case 1:
            {
                loopContinuation = new LaunchSuspend(this.fadeOut, this.slideDown, this.scaleX, this.scaleY, continuation, 1);
                loopContinuation.scope = obj;
                return loopContinuation;
            }
        }
        loopContinuation = new LaunchSuspend(this.fadeOut, this.slideDown, this.scaleX, this.scaleY, continuation, 2);
        loopContinuation.scope = obj;
        return loopContinuation;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        LaunchSuspend loopContinuation;
        switch (this.kind)
        {
            case 0:
            {
                loopContinuation = (LaunchSuspend) create(obj, (w8.u2bf_2) obj2);
                loopContinuation.invokeSuspend(u2bbu2bb_2.ʻ);
                return u2bbu2bb_2.ʻ;
            }
            case 1:
            {
                loopContinuation = (LaunchSuspend) create(obj, (w8.u2bf_2) obj2);
                loopContinuation.invokeSuspend(u2bbu2bb_2.ʻ);
                return u2bbu2bb_2.ʻ;
            }
        }
        loopContinuation = (LaunchSuspend) create(obj, (w8.u2bf_2) obj2);
        loopContinuation.invokeSuspend(u2bbu2bb_2.ʻ);
        return u2bbu2bb_2.ʻ;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Each kind makes four launches on the same scope, in the order fadeOut, slideDown,
        // scaleX, scaleY. Each passes u2ce_2 a selector unique to its kind and animatable: kind 0
        // uses 8 to 11, kind 1 uses 12 to 15, and others use 16 to 19.
        switch (this.kind)
        {
            case 0:
            {
                u2bdu2bd_2 coroutineScope = (u2bdu2bd_2) this.scope;
                // This runs on the resume value before any launch, in every branch.
                n1.u2bb_2.ʻˊ(obj);
                u2bfu2bf_2.ʽʽ(coroutineScope, null, null, new u2ce_2(this.fadeOut, null, 8), 3);
                u2bfu2bf_2.ʽʽ(coroutineScope, null, null, new u2ce_2(this.slideDown, null, 9), 3);
                u2bfu2bf_2.ʽʽ(coroutineScope, null, null, new u2ce_2(this.scaleX, null, 10), 3);
                u2bfu2bf_2.ʽʽ(coroutineScope, null, null, new u2ce_2(this.scaleY, null, 11), 3);
                return u2bbu2bb_2.ʻ;
            }
            case 1:
            {
                u2bdu2bd_2 coroutineScope = (u2bdu2bd_2) this.scope;
                n1.u2bb_2.ʻˊ(obj);
                u2bfu2bf_2.ʽʽ(coroutineScope, null, null, new u2ce_2(this.fadeOut, null, 12), 3);
                u2bfu2bf_2.ʽʽ(coroutineScope, null, null, new u2ce_2(this.slideDown, null, 13), 3);
                u2bfu2bf_2.ʽʽ(coroutineScope, null, null, new u2ce_2(this.scaleX, null, 14), 3);
                u2bfu2bf_2.ʽʽ(coroutineScope, null, null, new u2ce_2(this.scaleY, null, 15), 3);
                return u2bbu2bb_2.ʻ;
            }
        }
        u2bdu2bd_2 coroutineScope = (u2bdu2bd_2) this.scope;
        n1.u2bb_2.ʻˊ(obj);
        u2bfu2bf_2.ʽʽ(coroutineScope, null, null, new u2ce_2(this.fadeOut, null, 16), 3);
        u2bfu2bf_2.ʽʽ(coroutineScope, null, null, new u2ce_2(this.slideDown, null, 17), 3);
        u2bfu2bf_2.ʽʽ(coroutineScope, null, null, new u2ce_2(this.scaleX, null, 18), 3);
        u2bfu2bf_2.ʽʽ(coroutineScope, null, null, new u2ce_2(this.scaleY, null, 19), 3);
        return u2bbu2bb_2.ʻ;
    }
}
