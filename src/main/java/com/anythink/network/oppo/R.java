package com.anythink.network.oppo;

public final class R {

    private R() {
    }
}
