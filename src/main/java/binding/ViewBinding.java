package binding;

/**
 * The view-binding interface as some bindings name it; it is {@link androidx.viewbinding.ViewBinding}.
 */
public interface ViewBinding extends androidx.viewbinding.ViewBinding {
}
