package adapters;

import android.view.View;

/**
 * Hands the tapped favourite's position, fixed at bind time, to the adapter's listener.
 */
public final class AudioItemClickListener implements View.OnClickListener {
    public final AudioAdapter adapter;
    public final int position;

    public AudioItemClickListener(AudioAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        adapter.listener.onItemClick(adapter.items, position);
    }
}
