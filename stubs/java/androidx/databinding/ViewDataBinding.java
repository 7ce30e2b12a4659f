package androidx.databinding;

/**
 * Stand-in for data binding's generated-binding base (see DataBinderMapper). Nothing creates one.
 */
public abstract class ViewDataBinding {
}
