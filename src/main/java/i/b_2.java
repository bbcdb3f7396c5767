package i;

/** Where an ad click id came from; a lower ordinal takes priority when ids are stored. */
public enum b_2 {
    APK
}
