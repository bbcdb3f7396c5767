/*
 * Anything able to supply a text string through a single getter.
 */
package app.ui.audio;

public interface TextSource {
    String getText();
}
