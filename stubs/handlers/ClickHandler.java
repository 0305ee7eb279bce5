// Stand-in for the library type that TypedClickListener's default kind hands a click to (R8 merged
// that listener with the first coin card's); that library is not served. Only the member called.
package handlers;

public interface ClickHandler {
    void handleClick();
}
