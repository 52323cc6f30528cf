/*
 * Feeds a list of PresetItem names to a list view. Rows show only the name. Item ids are the row
 * positions, and the adapter keeps the caller's list rather than a copy. A change to that list
 * therefore shows after notifyDataSetChanged.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

import volume.booster.equalizer.music.R;

/**
 * The popup list of preset names.
 */
public class PresetAdapter extends BaseAdapter {
    private final Context context;
    private final List<PresetItem> presets;

    public PresetAdapter(Context context, List<PresetItem> presets) {
        this.context = context;
        this.presets = presets;
    }

    @Override
    public int getCount() {
        return presets.size();
    }

    @Override
    public Object getItem(int position) {
        return presets.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Positions serve as ids, so an id changes when presets above it are added or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused as it is, and only its name text is replaced.
        View view = convertView != null ? convertView : LayoutInflater.from(context).inflate(R.layout.reverb_item, parent, false);
        ((TextView) view.findViewById(R.id.preset_name)).setText(presets.get(position).getName());
        return view;
    }
}
