/*
 * Turns a Volley string response into FourthActivity's list of GifItems. A JSON body with a "data"
 * array becomes one unchecked item per entry; the list is shuffled, then the RecyclerView is built
 * and the progress bar hidden. The reply "Error", in any letter case, leaves the list empty and
 * the bar showing.
 */
package app.ads;

import android.util.Log;
import android.view.View;

import com.android.volley.Response;

import com.lannotix.womboavtarifyclue.FourthActivity;

import java.util.ArrayList;
import java.util.Collections;

import org.json.JSONArray;
import org.json.JSONObject;

public class PopularGifsCallback implements Response.Listener {
    public final FourthActivity activity;

    public PopularGifsCallback(FourthActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
        // The raw-typed listener casts without checking, so it assumes a string request; this cast
        // is outside the try.
        String popular_codes = (String) response;
        Log.d("TAG", "onSuccess:popular ------" + popular_codes);

        try {
            // Initialize the items first

            activity.items = new ArrayList<>();

            if (!popular_codes.equalsIgnoreCase("Error")) {
                JSONObject jsonObject = new JSONObject(popular_codes);
                JSONArray itemsArray = jsonObject.getJSONArray("data");
                Log.e("ContentValues", "onSuccess: " + itemsArray);

                for (int i = 0; i < itemsArray.length(); i++) {
                    JSONObject data = itemsArray.getJSONObject(i);

                    // An entry without a gif keeps the previous URL
                    if (data.has("gif")) {
                        activity.pendingUrl = data.getString("gif");
                    }

                    GifItem item = new GifItem();
                    // After the loop, GifSelection.selected holds the last entry parsed, which is
                    // set before the shuffle and left unchecked.
                    GifSelection.selected = item;
                    // For data [{"gif":"a"},{},{"gif":"b"}] the URLs come out a, a, b.
                    item.url = activity.pendingUrl;
                    item.checked = false;
                    activity.items.add(item);
                }

                // Shuffle and set up the RecyclerView
                Collections.shuffle(activity.items);
                activity.setupRecyclerView();
                activity.progressBar.setVisibility(View.GONE);

            }
        } catch (Exception e) {
            // A malformed body or a missing "data" array lands here after items was replaced, so
            // the list stays empty or partly filled and setupRecyclerView never runs.
            e.printStackTrace();
        }
    }

}
