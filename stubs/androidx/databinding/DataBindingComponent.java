// Working replacement of androidx.databinding.DataBindingComponent, written from the project's
// callers. The project's binding adapters are static methods, so the component holds no adapters;
// it is the type that the generated bindings pass along.
package androidx.databinding;

public interface DataBindingComponent {
}
