// Stand-in for Sensors Data's SAPropertyPlugin: adds properties to the events its filter matches.
package com.sensorsdata.analytics.android.sdk.plugin.property;

import com.sensorsdata.analytics.android.sdk.plugin.property.beans.SAPropertiesFetcher;
import com.sensorsdata.analytics.android.sdk.plugin.property.beans.SAPropertyFilter;

public abstract class SAPropertyPlugin {
    public abstract boolean isMatchedWithFilter(SAPropertyFilter filter);

    public abstract void properties(SAPropertiesFetcher fetcher);
}
