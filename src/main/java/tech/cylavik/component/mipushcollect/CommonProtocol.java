package tech.cylavik.component.mipushcollect;

import com.mobile.base.a.c;

public class CommonProtocol extends c {

    /**
     * Ignores the body and always returns true, so any response counts as parsed.
     */
    @Override
    public boolean parseFromJSONProtocol(String response) {
        return true;
    }
}
