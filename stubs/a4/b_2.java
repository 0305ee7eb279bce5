// Stand-in for datatransport's synchronization guard: only its critical-section callback, which
// FavouritesObserver implements.
package a4;

public interface b_2 {
    interface a_2 {
        Object a();
    }
}
