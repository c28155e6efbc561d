/*
 * Shows a list of GifItem entries as animated GIFs, each with a check mark, and hands taps to
 * GifItemClickListener, which marks the tapped item. The adapter holds the caller's list object
 * rather than a copy, so changes made to that list show on the next bind. Each bind loads the
 * item's URL through Glide and sets the check mark from item.checked.
 */
package app.ads;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.lannotix.womboavtarifyclue.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;

public class GifAdapter extends RecyclerView.Adapter {
    /**
     * Glide requests in onBindViewHolder are made with this context.
     */
    public Context context;
    /**
     * Read directly by getItemCount and onBindViewHolder; no copy is taken.
     */
    public ArrayList<GifItem> items;

    public GifAdapter(Context context, ArrayList<GifItem> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // The cast holds because onCreateViewHolder only ever returns a GifViewHolder.
        GifViewHolder gifViewHolder = (GifViewHolder) holder;
        final GifItem item = items.get(position);
        System.out.println("giig===>>===>>==>>1==>>>>" + items.size());
        System.out.println("giig===>>===>>==>>" + items.get(position).url);
        // item.url is loaded as the GIF source. load_gif shows until it arrives, and
        // DiskCacheStrategy.ALL keeps both the source and the decoded data on disk.
        Glide.with(context).asGif().load(item.url).apply(new RequestOptions().placeholder(R.drawable.load_gif).diskCacheStrategy(DiskCacheStrategy.ALL)).into(gifViewHolder.gifImage);
        // A recycled view shows the check mark of the item it is bound to now.
        gifViewHolder.checkImage.setVisibility(item.checked ? View.VISIBLE : View.GONE);

        // A new listener is set on each bind. It reads the holder's adapter position when tapped,
        // not the position passed in here, so it follows the item after moves.
        gifViewHolder.gifImage.setOnClickListener(new GifItemClickListener(GifAdapter.this, gifViewHolder));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false, because RecyclerView attaches item views itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_gif_list, parent, false);
        return new GifViewHolder(view);
    }

    /**
     * Keeps the GIF view and the check mark view, so binding needs no further lookups.
     */
    public static class GifViewHolder extends RecyclerView.ViewHolder {
        public ImageView gifImage, checkImage;

        public GifViewHolder(View itemView) {
            super(itemView);
            gifImage = itemView.findViewById(R.id.gif);
            checkImage = itemView.findViewById(R.id.check1);
        }
    }
}
