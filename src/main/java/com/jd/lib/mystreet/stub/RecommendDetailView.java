package com.jd.lib.mystreet.stub;

import com.jd.lib.mystreet.engine.entity.RecommendDetail;
import com.jingdong.cleanmvp.presenter.IBaseUI;

/**
 * The recommend-detail screen as its presenter sees it: the loaded detail, or the load failure.
 */
public interface RecommendDetailView extends IBaseUI {
    void showDetail(RecommendDetail detail);

    /**
     * The failure call carries no cause.
     */
    void showLoadError();
}
