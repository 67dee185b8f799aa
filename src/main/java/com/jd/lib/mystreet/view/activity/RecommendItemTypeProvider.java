/*
 * Gives the grid decoration the item type for each position, read from the activity's
 * recommendEntries list.
 */
package com.jd.lib.mystreet.view.activity;

import com.jd.lib.mystreet.common.RecommendGridDecoration.ItemTypeProvider;
import com.jd.lib.mystreet.engine.entity.RecommendBaseEntry;

final class RecommendItemTypeProvider implements ItemTypeProvider {
    final RecommendDetailActivity activity;

    RecommendItemTypeProvider(RecommendDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final int getItemType2(int position) {
        // Returns -1 when the list or the entry at that position is null. The position must lie
        // within the list's bounds, or get throws.
        return this.activity.recommendEntries != null && this.activity.recommendEntries.get(position) != null ? ((RecommendBaseEntry) this.activity.recommendEntries.get(position)).getItemType() : -1;
    }



}
