package app.songs;

/**
 * Front tags beyond BehaviorTypeRegistry's, looked up when the main registry has no name for a
 * tag. No place in the tree sets such a tag yet, so it holds none and every lookup gives "".
 */
public enum ExtraBehaviorTypeRegistry {
    ;

    public final int fromType;
    public final String type;

    ExtraBehaviorTypeRegistry(int fromType, String type) {
        this.fromType = fromType;
        this.type = type;
    }

    /** The name of the front tag with this id, or "" when none has it. */
    public static String getTypeFromId(int fromType) {
        for (ExtraBehaviorTypeRegistry entry : values()) {
            if (entry.fromType == fromType) {
                return entry.type;
            }
        }
        return "";
    }
}
