package app.callbacks;

/**
 * Passes both arguments to ca.i_2.f and takes no other action on a destination change.
 */
public final class NavDestinationListener implements d1.i_2.b_2 {
    @Override
    public final void a(d1.i_2 controller, d1.q_2 destination) {
        ca.i_2.f(controller, "<anonymous parameter 0>");
        ca.i_2.f(destination, "destination");
    }
}
