/*
 * Brings a rectangle into view: it turns an offset from the coordinates into a shifted rectangle
 * from the provider, converts that to an Android Rect and asks the held ViewGroup to show it on
 * screen.
 */
package app.view;

import android.graphics.Rect;
import android.view.ViewGroup;

import androidx.fragment.app.u674_2;

import s8.u2bbu2bb_2;

import u5d9ufe73.u640_2;

import u640u2be.u2bd_2;

import u640u2bf.u2c9u2c9_2;

import u640ufe76.u2bbu2cb_2;

import u674u2be.u2bb_2;

public final class BringIntoViewHandler extends u640_2 implements u2bb_2 {
    public ViewGroup viewGroup;

    @Override
    public final Object ﹳﹳ(u2bbu2cb_2 coordinates, u674_2 rectProvider, y8.u2bd_2 continuation) {
        long offset = coordinates.ٴٴ(0L);
        u2bd_2 rect2 = (u2bd_2) rectProvider.invoke();
        u2bd_2 offset2 = rect2 != null ? rect2.ˋ(offset) : null;
        // When the provider returns null, no request is made.
        if (offset2 != null) {
            ViewGroup viewGroup = this.viewGroup;
            Rect android2 = u2c9u2c9_2.ᵎ(offset2);
            // Passing false allows the scroll to be animated or delayed rather than immediate.
            viewGroup.requestRectangleOnScreen(android2, false);
        }

        return u2bbu2bb_2.ʻ;
    }
}
