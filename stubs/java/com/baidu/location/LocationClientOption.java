// Stand-in for the Baidu location SDK (not served here): how LocationClient locates. The scan
// span (results every span ms from 1000 up, else one) and GPS (a GPS fix of 10 m, else a network
// fix of 40 m) shape the stand-in's results; the other settings ask for data it does not make
// (address, description, POIs) or govern a service it does not run, and are only kept.
package com.baidu.location;

public class LocationClientOption {
    public enum LocationMode {
        /**
         * Only Hight_Accuracy exists here. The SDK's enum also has Battery_Saving and
         * Device_Sensors.
         */
        Hight_Accuracy
    }

    int scanSpan;
    boolean openGps;
    private LocationMode locationMode = LocationMode.Hight_Accuracy;
    /** The coordinate system asked for; the set position is delivered as it is, whichever. */
    private String coorType = "gcj02";
    private boolean needAddress;
    private boolean locationNotify;
    private boolean needLocationDescribe;
    private boolean needLocationPoiList;
    private boolean ignoreKillProcess = true;
    private boolean ignoreCacheException = true;
    private boolean enableSimulateGps;

    public void setLocationMode(LocationMode locationMode) {
        this.locationMode = locationMode;
    }

    public void setCoorType(String coorType) {
        this.coorType = coorType;
    }

    public void setScanSpan(int scanSpan) {
        this.scanSpan = scanSpan;
    }

    public void setIsNeedAddress(boolean needAddress) {
        this.needAddress = needAddress;
    }

    public void setOpenGps(boolean openGps) {
        this.openGps = openGps;
    }

    public void setLocationNotify(boolean locationNotify) {
        this.locationNotify = locationNotify;
    }

    public void setIsNeedLocationDescribe(boolean needLocationDescribe) {
        this.needLocationDescribe = needLocationDescribe;
    }

    public void setIsNeedLocationPoiList(boolean needLocationPoiList) {
        this.needLocationPoiList = needLocationPoiList;
    }

    public void setIgnoreKillProcess(boolean ignoreKillProcess) {
        this.ignoreKillProcess = ignoreKillProcess;
    }

    public void SetIgnoreCacheException(boolean ignoreCacheException) {
        this.ignoreCacheException = ignoreCacheException;
    }

    public void setEnableSimulateGps(boolean enableSimulateGps) {
        this.enableSimulateGps = enableSimulateGps;
    }
}
