package viewbinding;

/**
 * A name of the view-binding interface that generated bindings implement; it is
 * {@link androidx.viewbinding.ViewBinding} under another name.
 */
public interface ViewBinding extends androidx.viewbinding.ViewBinding {
}
