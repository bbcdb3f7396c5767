/*
 * Anything able to supply a label string through a single getter.
 */
package app.ui.audio;

public interface LabelSource {
    String getLabel();
}
