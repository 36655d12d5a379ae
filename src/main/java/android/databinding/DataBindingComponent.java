package android.databinding;

/**
 * The app's binding component. The app's binding adapters are all static, so the generated
 * bindings ask the component for none of them.
 */
public interface DataBindingComponent {
}
