/*
 * Event carrying a banner page position that is fixed when the event is created.
 */
package com.tordatix.coin.event;

import com.tordatix.base.event.BaseEvent;

public final class BannerPageChangeEvent extends BaseEvent {

    private final int pos;

    public BannerPageChangeEvent(int pos) {
        this.pos = pos;
    }

    public final int getPos() {
        return pos;
    }
}
