/*
 * Carries outgoing text for BlueManager, and the constructor tags it with TYPE's single constant,
 * STRING.
 */
package com.cylavik.hfpay.bean;

/**
 * 消息类
 */

public class MessageBean {
    public String text;
    public TYPE mTYPE;

    public MessageBean(String text) {
        this.text = text;
        this.mTYPE = TYPE.STRING;
    }

    public enum TYPE{
        STRING;
    }
}
