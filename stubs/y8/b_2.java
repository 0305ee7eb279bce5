// Stand-in for Firebase's component provider (not served by any registry): get gives the
// component.
package y8;

public interface b_2 {
    Object get();
}
