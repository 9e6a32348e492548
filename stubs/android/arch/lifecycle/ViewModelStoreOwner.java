package android.arch.lifecycle;

/**
 * Stand-in for the lifecycle library's 1.1.1 interface, which no registry here serves; the support
 * library's FragmentActivity and Fragment implement it.
 */
public interface ViewModelStoreOwner {
    ViewModelStore getViewModelStore();
}
