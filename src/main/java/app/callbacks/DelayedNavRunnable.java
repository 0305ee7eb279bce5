package app.callbacks;

import com.example.pranksoundsapp.activities.MainActivity;
import com.haircutprank.airhorn.fart.funny.pranksounds.R;

/**
 * With kind 0, first is a MainActivity and second is its nav options, and the run navigates to
 * prankSounds. Otherwise first is an e9.u_2 and second a b6.j_2, and the result of a() is
 * delivered.
 */
public final class DelayedNavRunnable implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public DelayedNavRunnable(Object obj, int i, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch(this.kind) {
            case 0:
                MainActivity mainActivity = (MainActivity) this.first;
                d1.w_2 navOption = (d1.w_2) this.second;
                ca.Intrinsics.f(mainActivity, "this$0");
                ca.Intrinsics.f(navOption, "$navOption");
                d1.i_2 navController = mainActivity.navController;
                if(navController != null) {
                    navController.j(R.id.prankSounds, navOption);
                    return;
                }
                ca.Intrinsics.k("navController");
                throw null;
            default:
                e9.u_2 callable = (e9.u_2) this.first;
                b6.j_2 completionSource = (b6.j_2) this.second;
                callable.getClass();
                try {
                    // An Exception from a() is passed to a(e) and does not escape run; an Error
                    // still propagates.
                    completionSource.b(callable.a());
                    return;
                } catch(Exception e) {
                    completionSource.a(e);
                    return;
                }
        }
    }
}
