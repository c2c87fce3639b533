package com.hyphenate.helpdesk.easeui.event;

/**
 * EventBus event: a goods card in the chat was tapped; open the goods with this id.
 */
public class GoGoodsDetailEvent {
    private final long id;

    public GoGoodsDetailEvent(long id) {
        this.id = id;
    }

    public long getId() {
        return id;
    }
}
