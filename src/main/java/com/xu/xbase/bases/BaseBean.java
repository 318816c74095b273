package com.xu.xbase.bases;

/**
 * The envelope of every server answer: code 200 means success, msg is the text to show.
 */
public class BaseBean {
    public int code;
    public String msg;
}
