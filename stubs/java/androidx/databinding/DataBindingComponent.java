package androidx.databinding;

/**
 * Stand-in for data binding's component type (see DataBinderMapper).
 */
public interface DataBindingComponent {
}
