/*
 * Base for a chain of startup steps. Each step holds a Context, which the constructor checks is
 * not null, and an optional successor set through setNextChain. Each subclass's process decides
 * whether to forward to that successor.
 */
package com.cylavik.nc.tinker.chain;

import android.content.Context;

/**
 * 每个chain结尾必须显示调用nextChain.process()
 */
public abstract class ProcessChain {
    protected Context context;
    protected ProcessChain nextChain;

    public ProcessChain(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("ProcessChain # constructor :: context == null");
        }
        this.context = context;
    }

    public void setNextChain(ProcessChain nextChain) {
        this.nextChain = nextChain;
    }

    public abstract void process(Object... args);
}
