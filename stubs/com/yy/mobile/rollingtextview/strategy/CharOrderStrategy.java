/*
 * Stand-in for RollingTextView's (com.github.YvesCheung:RollingTextView) char order strategy, which no
 * registry here serves: which characters one position passes through on its way from the old to the new one.
 */
package com.yy.mobile.rollingtextview.strategy;

import java.util.List;

public interface CharOrderStrategy {
    /**
     * The characters shown in turn at {@code index} while {@code from} rolls to {@code to}, first and
     * last included, given the char orders added to the view.
     */
    List<Character> findCharOrder(String from, String to, int index, List<String> charOrders);

    Direction direction();
}
