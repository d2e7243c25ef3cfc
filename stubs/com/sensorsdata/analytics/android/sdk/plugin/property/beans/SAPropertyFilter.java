// Stand-in for Sensors Data's SAPropertyFilter: the event a property plugin is asked about.
package com.sensorsdata.analytics.android.sdk.plugin.property.beans;

public final class SAPropertyFilter {
    private final String event;

    public SAPropertyFilter(String event) {
        this.event = event;
    }

    public String getEvent() {
        return event;
    }
}
