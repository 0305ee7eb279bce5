// Stand-in for Firebase's deferred component (not served by any registry): a_3 is told, through
// b, once the component is available.
package y8;

public interface a_2 {
    interface a_3 {
        void b(b_2 provider);
    }
}
