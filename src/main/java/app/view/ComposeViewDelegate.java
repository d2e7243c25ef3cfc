/*
 * Pairs an AndroidComposeView with a reassignable u1427_2 reference, while implementing u1d35_2.
 */
package app.view;

import androidx.compose.ui.platform.AndroidComposeView;

import u640u1d35.u1427_2;

import u640u1d35.u1d35_2;

public final class ComposeViewDelegate implements u1d35_2 {
    public final AndroidComposeView view;
    public u1427_2 frameRateHolder;

    public ComposeViewDelegate(AndroidComposeView androidComposeView) {
        this.view = androidComposeView;
    }
}
