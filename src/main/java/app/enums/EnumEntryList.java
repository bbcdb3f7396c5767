package app.enums;

import java.util.AbstractList;

/** The entries of an enum as a read-only list (Kotlin's EnumEntries). */
public final class EnumEntryList extends AbstractList<Enum> {
    private final Enum[] entries;

    public EnumEntryList(Enum[] entries) {
        this.entries = entries;
    }

    @Override
    public Enum get(int index) {
        return entries[index];
    }

    @Override
    public int size() {
        return entries.length;
    }
}
