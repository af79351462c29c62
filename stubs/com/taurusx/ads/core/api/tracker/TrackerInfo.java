/*
 * Stand-in for the TaurusX ad SDK, which no registry serves and which is not rebuilt here:
 * only the members that the app calls, so that its code runs and ads can be fired at it.
 */
package com.taurusx.ads.core.api.tracker;

import com.taurusx.ads.core.api.model.ILineItem;
import com.taurusx.ads.core.api.tracker.contentinfo.AdContentInfo;

/** The values of one ad that an event is about. */
public class TrackerInfo {
    private float eCPM;
    private int networkId;
    private String networkAdUnitId;
    private int adType;
    private String adUnitId;
    private String adUnitName;
    private AdContentInfo adContentInfo;
    private ILineItem lineItem;

    public TrackerInfo(String adUnitId, String adUnitName, int adType, int networkId, String networkAdUnitId, float eCPM) {
        this.adUnitId = adUnitId;
        this.adUnitName = adUnitName;
        this.adType = adType;
        this.networkId = networkId;
        this.networkAdUnitId = networkAdUnitId;
        this.eCPM = eCPM;
    }

    public TrackerInfo setAdContentInfo(AdContentInfo adContentInfo) {
        this.adContentInfo = adContentInfo;
        return this;
    }

    public TrackerInfo setLineItem(ILineItem lineItem) {
        this.lineItem = lineItem;
        return this;
    }

    public float geteCPM() {
        return eCPM;
    }

    public int getNetworkId() {
        return networkId;
    }

    public String getNetworkAdUnitId() {
        return networkAdUnitId;
    }

    public int getAdType() {
        return adType;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public String getAdUnitName() {
        return adUnitName;
    }

    public AdContentInfo getAdContentInfo() {
        return adContentInfo;
    }

    public ILineItem getLineItem() {
        return lineItem;
    }

    @Override
    public String toString() {
        return "TrackerInfo{adUnitId=" + adUnitId + ", adUnitName=" + adUnitName + ", adType=" + adType
                + ", networkId=" + networkId + ", networkAdUnitId=" + networkAdUnitId + ", eCPM=" + eCPM
                + ", adContentInfo=" + adContentInfo + ", lineItem=" + lineItem + "}";
    }
}
