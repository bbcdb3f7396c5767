/*
 * Parses a whitespace-separated key/value text stream into the entries map. For example, the line
 * "port 8080 extra" stores port mapped to 8080.
 */
package app.config;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.StringTokenizer;

import lombok.SneakyThrows;

public final class PropertyLoader {
    public HashMap<String, String> entries = new HashMap<>();

    public static PropertyLoader instance;

    /**
     * SneakyThrows lets an IOException from reading escape unchecked.
     */
    @SneakyThrows
    public final void load(InputStream inputStream) {
        BufferedReader reader = new BufferedReader(
                new InputStreamReader(inputStream));
        String line = null;
        while ((line = reader.readLine()) != null) {
            line = line.trim();
            // Blank lines and lines that start with # after trimming are skipped.
            if ((line.length() == 0) || line.startsWith("#")) {
                continue;
            }
            StringTokenizer tokenizer = new StringTokenizer(line, " \t");
            // Lines with a single token are ignored, only the first two tokens are kept, and a
            // repeated key overwrites the earlier value.
            if (tokenizer.countTokens() > 1) {
                String key = tokenizer.nextToken();
                String value = tokenizer.nextToken();
                entries.put(key, value);
            }
        }
    }
}
