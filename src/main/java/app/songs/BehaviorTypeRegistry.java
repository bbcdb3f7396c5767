package app.songs;

/**
 * Where a user came from to the pay page (the user's front tag), sent as fromType with each
 * behaviour report, and the name it is logged under.
 */
public enum BehaviorTypeRegistry {
    GUIDE_ENTER(1, "guide_enter");

    public final int fromType;
    public final String type;

    BehaviorTypeRegistry(int fromType, String type) {
        this.fromType = fromType;
        this.type = type;
    }

    /** The name of the front tag with this id, or "" when none has it. */
    public static String getTypeFromId(int fromType) {
        for (BehaviorTypeRegistry entry : values()) {
            if (entry.fromType == fromType) {
                return entry.type;
            }
        }
        return "";
    }
}
