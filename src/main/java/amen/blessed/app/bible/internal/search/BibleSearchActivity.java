/*
 * Activity reached through the router path BibleSearchPage. After the base onCreate it shows the
 * compose content registered under SearchRouteKeys.ROUTE_KEY.
 */
package amen.blessed.app.bible.internal.search;

import amen.blessed.app.base.arch.activity.BaseActivity;

import android.os.Bundle;

import com.didi.drouter.annotation.Router;

import app.ui.composables.SearchRouteKeys;

@Router(path = "BibleSearchPage")
public final class BibleSearchActivity extends BaseActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseActivity.showComposeContent(this, SearchRouteKeys.ROUTE_KEY);
    }
}
