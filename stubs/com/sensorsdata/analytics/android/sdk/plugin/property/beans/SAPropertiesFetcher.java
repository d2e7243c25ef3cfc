// Stand-in for Sensors Data's SAPropertiesFetcher: the properties of the event being tracked, which
// a property plugin adds to.
package com.sensorsdata.analytics.android.sdk.plugin.property.beans;

import org.json.JSONObject;

public final class SAPropertiesFetcher {
    private final JSONObject properties;

    public SAPropertiesFetcher(JSONObject properties) {
        this.properties = properties;
    }

    public JSONObject getProperties() {
        return properties;
    }
}
