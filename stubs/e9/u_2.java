// Stand-in for a Firebase SDK blocking call (not served by any registry): a() runs the call and
// gives its value or throws.
package e9;

public interface u_2 {
    Object a() throws Exception;
}
