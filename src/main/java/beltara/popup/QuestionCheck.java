package beltara.popup;

/**
 * The preset question lists the lyrics chat checks a question against before sending it: a holds
 * whole questions (matched exactly, punctuation stripped), b words that must not appear in one.
 * The tree carries no copy of the lists, so both start empty; a caller may fill them.
 */
public final class QuestionCheck {
    public static QuestionCheck c;

    public final int kind;
    public String[] a = new String[0];
    public String[] b = new String[0];

    public QuestionCheck(int kind) {
        this.kind = kind;
    }
}
