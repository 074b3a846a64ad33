package com.example.ganzhou.gzylxue.mvp.ui.entity;

/**
 * A blank of a fill-in question: the characters from start up to, not including, end.
 */
public class RangBean {

    private int start;
    /**
     * Exclusive end, so the blank's length is end - start: start 3 and end 7 cover four
     * characters.
     */
    private int end;

    public int getStart() {
        return start;
    }

    public void setStart(int start) {
        this.start = start;
    }

    public int getEnd() {
        return end;
    }

    public void setEnd(int end) {
        this.end = end;
    }

    @Override
    public String toString() {
        return "RangBean{" +
                "start=" + start +
                ", end=" + end +
                '}';
    }
}
