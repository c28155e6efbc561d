/*
 * Marks the tapped GIF as the shared selection: the item at the holder's current adapter position
 * goes into GifSelection.selected, is flagged checked and has its check mark shown at once.
 */
package app.ads;

import android.view.View;

public class GifItemClickListener implements View.OnClickListener {

    public final GifAdapter gifAdapter;
    public final GifAdapter.GifViewHolder holder;

    public GifItemClickListener(GifAdapter gifAdapter, GifAdapter.GifViewHolder holder) {
        this.gifAdapter = gifAdapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        GifSelection.selected = gifAdapter.items.get(holder.getAdapterPosition());
        GifSelection.selected.checked = true;
        holder.checkImage.setVisibility(View.VISIBLE);
    }
}
