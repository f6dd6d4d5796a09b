package androidx.databinding;

/**
 * Data binding's component interface (normally generated); the app has no instance binding adapters.
 */
public interface DataBindingComponent {
}
