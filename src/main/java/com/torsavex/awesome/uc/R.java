package com.torsavex.awesome.uc;

public final class R {
    private R() {}
}
