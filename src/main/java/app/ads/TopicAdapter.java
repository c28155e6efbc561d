/*
 * Shows topic strings in a RecyclerView, one topic_view row each, and turns a row tap into
 * navigation. A tap stores the row index on the hosting AvtarifyGuidFirst page as
 * selectedPosition, then starts AvtariFyGuidSecondActivity with that index under "pos" and the
 * page's static language under "From". Rows are read straight from the topics list on every bind.
 */
package app.ads;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lannotix.womboavtarifyclue.AvtariFyGuidSecondActivity;
import com.lannotix.womboavtarifyclue.AvtarifyGuidFirst;
import com.lannotix.womboavtarifyclue.R;

import java.util.List;

public class TopicAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public static TopicSelectionListener selectionListener;
    /**
     * Kept by reference, so getItemCount and onBindViewHolder see the caller's list as it stands.
     */
    public List<String> topics;
    public final Activity page;

    public TopicAdapter(Activity activity, List<String> topics, TopicSelectionListener selectionListener) {
        this.topics = topics;
        this.page = activity;
        LayoutInflater.from(activity);
        this.selectionListener = selectionListener;
    }

    @Override
    public int getItemCount() {
        // The row count equals the list size; an empty list shows no rows, and a null list throws
        // here.
        return topics.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TopicViewHolder vh = (TopicViewHolder) holder;
        vh.title.setText(topics.get(position));
        vh.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The page that built this adapter must be an AvtarifyGuidFirst, or this cast
                // throws ClassCastException on click; that page opens the next screen.
                AvtarifyGuidFirst first = (AvtarifyGuidFirst) page;
                // The bind-time position is stored first and read back for the extra; tapping the
                // third row sends pos 2.
                first.selectedPosition = position;
                Intent intent = new Intent(first, AvtariFyGuidSecondActivity.class);
                intent.putExtra("From", AvtarifyGuidFirst.language);
                intent.putExtra("pos", first.selectedPosition);
                first.startActivity(intent);
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        return new TopicViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.topic_view, parent, false));
    }

    public interface TopicSelectionListener {
        void onItemSelected(String topic);
    }

    /**
     * Caches the row's title view so binding doesn't search the hierarchy each time.
     */
    public static class TopicViewHolder extends RecyclerView.ViewHolder {
        public TextView title;

        public TopicViewHolder(View view) {
            super(view);
            // topic_view must contain R.id.basic, or title is null and setText in onBindViewHolder
            // throws.
            title = view.findViewById(R.id.basic);
        }
    }
}
