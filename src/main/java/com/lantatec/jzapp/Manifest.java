package com.lantatec.jzapp;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class Manifest { 
    public static final class permission {
        /**
         * Generated from the manifest's permission declaration; edits here get overwritten.
         */
        public static final String JPUSH_MESSAGE="com.cuaish.cqssqw.permission.JPUSH_MESSAGE";
    }
}
