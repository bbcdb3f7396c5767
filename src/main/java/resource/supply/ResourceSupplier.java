/*
 * Declares a single method that supplies a BindingViewFinder.
 */
package resource.supply;

import binding.BindingViewFinder;

public interface ResourceSupplier {
    BindingViewFinder acquire();
}
