// Stand-in for the data-binding runtime's DataBindingComponent: an empty marker, passed through and never read.
package android.databinding;

public interface DataBindingComponent {
}
