/*
 * One log entry row: its table id, time value and text.
 */
package com.lantatec.jzapp.ui.activity.beiwang.bean;

import java.io.Serializable;

public class GetJobLogList implements Serializable {
    public int id;
    public long time;
    public String content;
}
