package android.arch.lifecycle;

/**
 * Stand-in for the lifecycle library's 1.1.1 store, which no registry here serves. The app keeps no
 * view models, so the store stays empty and clearing it has nothing to release.
 */
public class ViewModelStore {
    /**
     * Does nothing here. The library's clear() calls onCleared on every held view model.
     */
    public final void clear() {
    }
}
