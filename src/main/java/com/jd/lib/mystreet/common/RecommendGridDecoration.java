/*
 * Sets item spacing in a RecyclerView by item type: type 1 gets space above, type 2 gets space
 * below, and every other type gets none. The type comes from the supplied provider, or is -1 when
 * there is no provider.
 */
package com.jd.lib.mystreet.common;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;

public final class RecommendGridDecoration extends RecyclerView.ItemDecoration {
    private boolean enabled;
    private int spacing;
    private ItemTypeProvider typeProvider;
    /**
     * Type and adapter position from the previous getItemOffsets call; together they detect where
     * a run of type 2 items begins.
     */
    private int lastType = RecyclerView.NO_POSITION;
    private int lastPosition = RecyclerView.NO_POSITION;
    private int headerPosition = RecyclerView.NO_POSITION;
    private int spanCount = 3;

    public RecommendGridDecoration(int spacing, ItemTypeProvider typeProvider) {
        this.spacing = spacing;
        this.enabled = true;
        this.typeProvider = typeProvider;
    }


    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int itemType = -1;
        if (typeProvider != null) {
            itemType = typeProvider.getItemType2(position);
        }
        Log.d("recommend", "grid-->" + position + " " + itemType);
        // Views without an adapter position get zero offsets and leave the last type and position
        // unchanged.
        if (position == -1) {
            outRect.set(0, 0, 0, 0);
        } else {
            outRect.bottom = 0;
            outRect.left = 0;
            outRect.right = 0;
            outRect.top = 0;
            if (itemType == 1) {
                if (itemType != 3) {
                    outRect.top = spacing;
                }
            } else if (itemType == 2) {
                outRect.bottom = spacing;
                // Records the first type 2 item reached going forward: types 1, 2, 2 at positions
                // 4, 5, 6 set it to 5 only.
                if (lastType != 2 && position > lastPosition) {
                    headerPosition = position;
                }
                Log.d("recommend", "old---->" + headerPosition);
            }
            lastType = itemType;
            lastPosition = position;
        }
    }

    public interface ItemTypeProvider {
        int getItemType2(int position);
    }
}
