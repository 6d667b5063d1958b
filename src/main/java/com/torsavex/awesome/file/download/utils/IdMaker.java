package com.torsavex.awesome.file.download.utils;

import java.util.concurrent.atomic.AtomicInteger;

public class IdMaker {
    private static AtomicInteger mIDMaker = new AtomicInteger(0);

    /**
     * The first id is 1. Once the counter reaches Integer.MAX_VALUE it is reset to 1, so the next
     * id is 2.
     */
    public static int makeUniqueId() {
        //when the id num's bigger than int's max_num,then Modify to start
        mIDMaker.compareAndSet(Integer.MAX_VALUE , 1);
        return mIDMaker.incrementAndGet();
    }
}
