/*
 * Single registry that maps command ids to IParser handlers and routes incoming PushMessage
 * payloads to them. Parsers are added with register and keyed by their getCmdId value. dispatch
 * looks up the parser for a message's cmdId and passes its buffer to parseData. getCmdIds reports
 * the registered ids, and clearParsers empties the registry.
 */
package com.cylavik.im.parser;

import android.util.SparseArray;

import com.cylavik.im.wrapper.remote.PushMessage;
import com.tencent.mars.xlog.Log;

import java.util.HashSet;
import java.util.Set;

public class ParserManager {
    private static final String TAG = ParserManager.class.getSimpleName();
    private final SparseArray<IParser> parsers = new SparseArray<>();

    private ParserManager() {
        this.init();
    }

    public static ParserManager getInstance() {
        return ParserManager.Holder.INSTANCE;
    }

    public void clearParsers() {
        this.parsers.clear();
    }

    private void init() {
    }

    /**
     * A later parser with the same cmdId replaces the earlier one, and a null parser is ignored.
     */
    public void register(IParser parser) {
        if (parser != null) {
            int cmdId = parser.getCmdId();
            this.parsers.put(cmdId, parser);
        }

    }

    /**
     * Returns a new set on each call, so changing it leaves the registry untouched.
     */
    public Set<Integer> getCmdIds() {
        HashSet<Integer> cmdIds = new HashSet<>();
        int size = this.parsers.size();

        for (int i = 0; i < size; ++i) {
            cmdIds.add(this.parsers.keyAt(i));
        }

        return cmdIds;
    }

    /**
     * Unchecked cast: the caller's T is not verified here, so a mismatched type fails with
     * ClassCastException only where the result is used. An unregistered id gives null.
     */
    public <T extends IParser> T getParser(int cmdId) {
        return (T) this.parsers.get(cmdId);
    }

    /**
     * Returns true in every case. With no parsers registered it only logs an error stack trace and
     * continues. A message whose cmdId has no parser is dropped, and the boolean from parseData is
     * not passed on.
     */
    public boolean dispatch(PushMessage data) {
        if (this.parsers.size() < 1) {
            try {
                throw new IllegalArgumentException("please register message parser");
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
                Log.printErrStackTrace(TAG, e, "");
            }
        }

        IParser parser = this.getParser(data.cmdId);
        if (parser != null) {
            parser.parseData(data.buffer);
        }

        return true;
    }

    private static final class Holder {
        private static final ParserManager INSTANCE = new ParserManager();

        private Holder() {
        }
    }
}
