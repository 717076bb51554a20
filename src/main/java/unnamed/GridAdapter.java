/*
 * Rebuilds a GridLayout from a ListItem list, one inflated cell per item, showing name(), detail
 * and the image from url().
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.GridLayout;

import com.bumptech.glide.Glide;
import com.drabedex.master.R;
import com.drabedex.master.databinding.ItemSingleLineType7Binding;

import java.util.List;

/** Fills a GridLayout with one cell (image, name, detail) per item. */
public class GridAdapter {
    private final Context context;

    public GridAdapter(Context context) {
        this.context = context;
    }

    public void bindGrid(GridLayout grid, List<ListItem> items) {
        // Clearing first makes each call replace the grid's contents. An empty list leaves an
        // empty grid.
        grid.removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(context);
        for (ListItem item : items) {
            // Each cell is inflated unattached so it can be filled before addView appends it in
            // list order.
            ItemSingleLineType7Binding cell = ItemSingleLineType7Binding.inflate(inflater, grid, false);
            cell.tvTitle.setText(item.name());
            cell.tvDesc.setText(item.detail);
            Glide.with(cell.ivShow).load(item.url()).placeholder(R.drawable.bg_card_corner_shape).into(cell.ivShow);
            grid.addView(cell.getRoot());
        }
    }
}
