/* Stand-in for RollingTextView's (com.github.YvesCheung:RollingTextView) preset char orders, which no registry here serves. */
package com.yy.mobile.rollingtextview;

public final class CharOrder {
    private CharOrder() {
    }

    public static final String Number = "0123456789";
    public static final String Alphabet = "abcdefghijklmnopqrstuvwxyz";
    public static final String UpperAlphabet = "ABCDEFGHIJKLMNOPQRSTUVWXYZ";
}
