package app.sequence;

import com.yy.mobile.rollingtextview.strategy.CharOrderStrategy;
import com.yy.mobile.rollingtextview.strategy.Strategy;

import java.util.List;

/**
 * Rolls a number like a counter, each position turning once for every carry of the positions to its
 * right, in the given direction (RollingTextView's carry-bit animation).
 */
public final class DirectionSequence implements CharOrderStrategy {
    private final CharOrderStrategy strategy;

    public DirectionSequence(Direction direction) {
        this.strategy = Strategy.CarryBitAnimation(
                com.yy.mobile.rollingtextview.strategy.Direction.valueOf(direction.name()));
    }

    @Override
    public List<Character> findCharOrder(String from, String to, int index, List<String> charOrders) {
        return strategy.findCharOrder(from, to, index, charOrders);
    }

    @Override
    public com.yy.mobile.rollingtextview.strategy.Direction direction() {
        return strategy.direction();
    }
}
