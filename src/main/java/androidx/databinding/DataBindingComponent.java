// The binding component interface, written by hand as the binding compiler would generate it
// for an app without instance binding adapters.
package androidx.databinding;

public interface DataBindingComponent {
}
