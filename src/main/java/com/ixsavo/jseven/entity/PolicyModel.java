/*
 * Public fields and implicit default constructors give a JSON mapper a shape it can fill without
 * setters.
 */
package com.ixsavo.jseven.entity;

/**
 * The policy server's answer: code 200 with obj.privContent, or another code.
 */
public class PolicyModel {

    public int code;
    public Obj obj;

    public static class Obj {
        public String privContent;
    }
}
