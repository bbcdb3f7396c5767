/* Stand-in for RollingTextView's (com.github.YvesCheung:RollingTextView) built-in strategies, which no registry here serves. */
package com.yy.mobile.rollingtextview.strategy;

import java.util.ArrayList;
import java.util.List;

public final class Strategy {
    private Strategy() {
    }

    /** Each position rolls through its char order from the old to the new character, upwards. */
    public static CharOrderStrategy NormalAnimation() {
        return new Ordered(Direction.SCROLL_DOWN, false);
    }

    /** Like a counter: positions further right make more full turns than those to their left. */
    public static CharOrderStrategy CarryBitAnimation(Direction direction) {
        return new CarryBitStrategy(direction);
    }

    static final class Ordered implements CharOrderStrategy {
        private final Direction direction;
        private final boolean carry;

        Ordered(Direction direction, boolean carry) {
            this.direction = direction;
            this.carry = carry;
        }

        @Override
        public Direction direction() {
            return direction;
        }

        @Override
        public List<Character> findCharOrder(String from, String to, int index, List<String> charOrders) {
            int fromPad = Math.max(from.length(), to.length()) - from.length();
            int toPad = Math.max(from.length(), to.length()) - to.length();
            char a = index - fromPad >= 0 ? from.charAt(index - fromPad) : 0;
            char b = index - toPad >= 0 ? to.charAt(index - toPad) : 0;
            List<Character> path = new ArrayList<>();
            for (String order : charOrders) {
                int i = a == 0 ? 0 : order.indexOf(a);
                int j = b == 0 ? -1 : order.indexOf(b);
                if (i >= 0 && j >= 0) {
                    // Each position makes one more full turn than the position to its left.
                    int turns = carry ? index : 0;
                    int steps = (j - i + order.length()) % order.length() + (carry && i != j ? turns * order.length() : 0);
                    for (int k = 0; k <= steps; k++) {
                        path.add(order.charAt((i + k) % order.length()));
                    }
                    return path;
                }
            }
            if (a != 0) {
                path.add(a);
            }
            if (b != 0) {
                path.add(b);
            }
            return path;
        }
    }
}
