// Stand-in for the data-binding runtime's DataBindingComponent (second obfuscated name): the widest component type; nothing implements it.
package android.a;

public interface d {
}
