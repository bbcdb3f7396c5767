/*
 * Stand-in for RollingTextView's (com.github.YvesCheung:RollingTextView) carry-bit strategy, which no registry
 * here serves: a number rolls like a counter, positions further right making more full turns.
 */
package com.yy.mobile.rollingtextview.strategy;

import java.util.List;

public class CarryBitStrategy implements CharOrderStrategy {
    private final CharOrderStrategy order;

    public CarryBitStrategy(Direction direction) {
        order = new Strategy.Ordered(direction, true);
    }

    @Override
    public List<Character> findCharOrder(String from, String to, int index, List<String> charOrders) {
        return order.findCharOrder(from, to, index, charOrders);
    }

    @Override
    public Direction direction() {
        return order.direction();
    }
}
