package app.rolling;

import com.yy.mobile.rollingtextview.strategy.CharOrderStrategy;
import com.yy.mobile.rollingtextview.strategy.Direction;
import com.yy.mobile.rollingtextview.strategy.Strategy;

import java.util.List;

/** Rolls each position straight from its old to its new character (RollingTextView's normal animation). */
public final class RollingCharStrategy implements CharOrderStrategy {
    private final CharOrderStrategy strategy = Strategy.NormalAnimation();

    @Override
    public List<Character> findCharOrder(String from, String to, int index, List<String> charOrders) {
        return strategy.findCharOrder(from, to, index, charOrders);
    }

    @Override
    public Direction direction() {
        return strategy.direction();
    }
}
