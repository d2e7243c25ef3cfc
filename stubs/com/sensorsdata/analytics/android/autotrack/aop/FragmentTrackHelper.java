// Stand-in for Sensors Data's FragmentTrackHelper, whose calls its build plugin puts into fragment
// lifecycle methods to track fragment screens. The app does not turn fragment screen tracking on,
// so these record nothing.
package com.sensorsdata.analytics.android.autotrack.aop;

import android.os.Bundle;
import android.view.View;

public final class FragmentTrackHelper {
    private FragmentTrackHelper() {}

    public static void onFragmentViewCreated(Object fragment, View rootView, Bundle savedInstanceState) {}

    public static void trackFragmentResume(Object fragment) {}

    public static void trackFragmentPause(Object fragment) {}

    public static void trackOnHiddenChanged(Object fragment, boolean hidden) {}

    public static void trackFragmentSetUserVisibleHint(Object fragment, boolean isVisibleToUser) {}
}
