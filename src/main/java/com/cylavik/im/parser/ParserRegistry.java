/*
 * Maps command ids to MessageParsers in one process-wide instance, and registering a second parser
 * under an id already taken replaces the first. dispatch looks up the parser for a message's cmdId
 * and hands it the raw bytes. getCmdIds gives MarsFacade the ids it should listen for.
 */
package com.cylavik.im.parser;

import android.util.SparseArray;

import com.cylavik.im.wrapper.remote.PushMessage;
import com.tencent.mars.xlog.Log;

import java.util.HashSet;
import java.util.Set;

/**
 * MessageParser的注册类
 */

public class ParserRegistry {

    private static final String TAG = ParserRegistry.class.getSimpleName();

    private final SparseArray<MessageParser> parsers = new SparseArray<>();

    private ParserRegistry() {
        init();
    }

    public static ParserRegistry getInstance() {
        return InstanceHolder.INSTANCE;
    }

    private void init() {
        
    }

    public void clear() {
        parsers.clear();
    }

    public void register(MessageParser msgParser) {

        if (null != msgParser) {

            int cmdId = msgParser.getCmdId();
            parsers.put(cmdId, msgParser);
        }
    }

    public Set<Integer> getCmdIds() {

        Set<Integer> cmdIds = new HashSet<>();
        int parserSize = parsers.size();
        for (int i = 0; i < parserSize; i++) {
            cmdIds.add(parsers.keyAt(i));
        }
        return cmdIds;
    }

    @SuppressWarnings("unchecked")
    public <T extends MessageParser> T getParser(int cmdId) {
        return (T) parsers.get(cmdId);
    }

    public boolean dispatch(PushMessage transfer) {

        // With nothing registered, an exception is built and caught only to log a stack trace; the
        // lookup below still runs and finds nothing.
        if (parsers.size() < 1) {
            try {
                throw new IllegalArgumentException("please register message parser");
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
                Log.printErrStackTrace(TAG, e, "");
            }
        }

        MessageParser parser = getParser(transfer.cmdId);
        if (null != parser) {

            parser.parseData(transfer.data);
        }

        // dispatch returns true for every message, whether or not a parser existed or parseData
        // returned false.
        return true;
    }

    private static final class InstanceHolder {

        private static final ParserRegistry INSTANCE = new ParserRegistry();
    }
}
