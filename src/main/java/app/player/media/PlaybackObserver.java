/*
 * Watches scrolling on a Content owner and sets its full-screen state through getSwitchFullState.
 */
package app.player.media;

import app.player.plan.Content;

// 上拉超过阈值时展开为全屏状态，滚动回到顶部时收起
public final class PlaybackObserver implements u640u1427.u2bb_2 {

	public final Content owner;

	public PlaybackObserver(Content planContentState) {
		this.owner = planContentState;
	}


	@Override
	public final long ᐧᐧ(int i, long j) {
        if (i == 1) {
            // The low 32 bits of j are read as a float; only when i is 1 is it checked.
            long onIndex = j & 4294967295L;
			float y = Float.intBitsToFloat((int) onIndex);

			// The threshold is strict: -25f switches to full screen, while -20f or -10f leave the
			// state unchanged.
			if (y < -20f) {
				this.owner.getSwitchFullState().invoke(Boolean.TRUE);
			}
		}

        return 0L;
	}

	@Override
	public final long ᵔᵔ(int i, long j, long j2) {
        // Fires whenever the scroll value is 0, for any i, j and j2.
        if (this.owner.getScrollState().getValue() == 0) {
			Content planContentState = this.owner;
			planContentState.getSwitchFullState().invoke(Boolean.FALSE);

        }
        return 0L;

	}
}
