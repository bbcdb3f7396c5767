package constants;

/**
 * The pay-flow behaviours reported through AppStatusStore.reportBehavior, each sent as eventID:
 * on the VIP pay page, on the countdown offer popup (POP_) and on the subscription popup (SUB_POP_).
 * The tree keeps no list of the server's numbers, so they are numbered here in that order.
 */
public enum BehaviorEvent {
    SHOW(1),
    CLICK_PAY(2),
    CLICK_BACK(3),
    PAY_SUCCESS(4),
    POP_PAY_SUCCESS(5),
    POP_SHOW(6),
    POP_CLICK_PAY(7),
    POP_BACK(8),
    SUB_POP_SHOW(9),
    SUB_POP_CLICK_PAY(10),
    SUB_POP_CLICK_BACK(11),
    SUB_POP_PAY_SUCCESS(12);

    public final int eventId;

    BehaviorEvent(int eventId) {
        this.eventId = eventId;
    }
}
