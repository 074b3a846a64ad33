/*
 * Holds the latest release's code, name and download address, and exposes getters only.
 */
package com.example.ganzhou.gzylxue.mvp.ui.entity;

/**
 * The latest published version; versionCode is a number sent as text.
 */
public class VersionCodeBean {

    /**
     * Parse this to a number before comparing: as text, "10" sorts before "9".
     */
    private String versionCode;
    private String versionName;
    private String downloadUrl;

    /**
     * There are no setters, so these fields are filled only by reflection, as a JSON parser does.
     */
    public String getVersionCode() {
        return versionCode;
    }

    public String getVersionName() {
        return versionName;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    @Override
    public String toString() {
        return "VersionCodeBean{" +
                "versionCode='" + versionCode + '\'' +
                ", versionName='" + versionName + '\'' +
                ", downloadUrl='" + downloadUrl + '\'' +
                '}';
    }
}
