/*
 * Fetches recommendation detail for a single SKU over the async HTTP pool and keeps the parsed
 * result in its own RecommendDetailStore. RecommendDetailListener writes the result there and
 * getDetail reads it. cancleIO only raises a flag that the listener checks before posting events.
 */
package com.jd.lib.mystreet.interactor;

import com.jd.lib.mystreet.engine.data.RecommendDetailStore;
import com.jd.lib.mystreet.engine.entity.RecommendDetail;
import com.jingdong.cleanmvp.engine.HttpGroupUtil;
import com.jingdong.cleanmvp.presenter.BaseInteractor;
import com.jingdong.jdsdk.config.HostConfig;
import com.jingdong.jdsdk.network.toolbox.HttpSetting;

import org.json.JSONArray;

public final class RecommendDetailInteractor extends BaseInteractor {
    /**
     * Never reset once set, so after cancleIO the listener posts no events for any later load on
     * this instance.
     */
    boolean cancelled;
    RecommendDetailStore detailStore = new RecommendDetailStore();

    @Override
    public final void cancleIO() {
        cancelled = true;
    }

    @Override
    public final void clearState(int i) {
    }

    public final void loadDetail(String skuId) {
        HttpSetting setting = new HttpSetting();
        setting.setHost(HostConfig.getInstance().getHost("api_host"));
        setting.setFunctionId("uniformRecommend");
        setting.putJsonParam("source", 16);
        // skus is sent as a JSON array even though it holds only the one skuId.
        JSONArray skus = new JSONArray();
        skus.put(skuId);
        setting.putJsonParam("skus", skus);
        setting.setListener(new RecommendDetailListener(this));
        new HttpGroupUtil().getHttpGroupaAsynPool().add(setting);
    }

    public final RecommendDetail getDetail() {
        return detailStore.getDetail();
    }
}
