package android.databinding;

/**
 * The binding component; the app's layouts use no binding adapters, so it declares nothing.
 * (The data binding compiler would generate it.)
 */
public interface DataBindingComponent {
}
