package app.text;

import java.util.Arrays;
import java.util.List;
import java.util.regex.Pattern;

/** Splits text around the matches of a regular expression, keeping empty parts (Kotlin's Regex.split). */
public final class Splitter {
    private final Pattern pattern;

    public Splitter(String regex) {
        this.pattern = Pattern.compile(regex);
    }

    public List split(CharSequence input) {
        return Arrays.asList(pattern.split(input, -1));
    }
}
