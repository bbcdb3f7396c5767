package e3;

/**
 * The minified name of the view-binding interface that generated bindings implement; it is
 * {@link androidx.viewbinding.ViewBinding} under another name.
 */
public interface a_2 extends androidx.viewbinding.ViewBinding {
}
