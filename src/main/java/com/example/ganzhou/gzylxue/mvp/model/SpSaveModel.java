/*
 * Plain holder that pairs a String value with an int saveTime and a long currentTime, with
 * getters, setters and a toString that prints all three fields.
 */
package com.example.ganzhou.gzylxue.mvp.model;

public class SpSaveModel {
    private int saveTime;
    private String value;
    private long currentTime;

    /**
     * Takes the fields in the same order toString prints them. Nothing is checked, so value may be
     * null, and toString then prints "null" for it.
     */
    public SpSaveModel(int saveTime, String value, long currentTime) {
        this.saveTime = saveTime;
        this.value = value;
        this.currentTime = currentTime;
    }

    @Override
    public String toString() {
        return "SpSaveModel{" +
                "saveTime=" + saveTime +
                ", value=" + value +
                ", currentTime=" + currentTime +
                '}';
    }

    public int getSaveTime() {
        return saveTime;
    }

    public void setSaveTime(int saveTime) {
        this.saveTime = saveTime;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public long getCurrentTime() {
        return currentTime;
    }

    public void setCurrentTime(long currentTime) {
        this.currentTime = currentTime;
    }
}
