/*
 * Parses the getGene response into PersonalGene objects and stores them in the owning
 * PersonalGeneInteractor. Success needs a response body with code exactly 0 and a non-empty
 * "geneList". When the parent has a selected gene ID, that gene is moved to the front before the
 * list is stored and DNA_RECOM_LIST_GET_GENES_SUCC is posted. Every other outcome posts
 * DNA_RECOM_LIST_GET_GENES_FAIL: a null response, a missing or non-zero code, an empty list, a
 * parse exception or onError.
 */
package com.jd.lib.mystreet.presenter.home;

import com.jd.framework.json.JDJSON;
import com.jd.lib.mystreet.engine.entity.PersonalGene;
import com.jd.lib.mystreet.util.StreetEvent;
import com.jingdong.common.utils.HttpGroup.HttpError;
import com.jingdong.common.utils.HttpGroup.HttpResponse;
import com.jingdong.common.utils.HttpGroup.HttpSettingParams;
import com.jingdong.common.utils.HttpGroup.OnCommonListener;

import java.util.List;

import org.json.JSONObject;

/**
 * 个人基因数据监听器
 */
final class PersonalGeneListener implements OnCommonListener {

    final PersonalGeneInteractor parent;

    PersonalGeneListener(final PersonalGeneInteractor parent) {
        this.parent = parent;
    }

    @Override
    public final void onReady(HttpSettingParams params) {

    }

    @Override
    public final void onError(HttpError error) {
        //拉取个人基因列表失败
        parent.postEvent(new StreetEvent("DNA_RECOM_LIST_GET_GENES_FAIL"));
    }

    @Override
    public final void onEnd(HttpResponse response) {
        if (null == response) {
            //拉取个人基因列表失败
            parent.postEvent(new StreetEvent("DNA_RECOM_LIST_GET_GENES_FAIL"));
        } else {
            JSONObject jsonObject = response.getJSONObject();
            final int CODE_SUCC = 0;
            // A missing "code" defaults to -1, so only an explicit 0 counts as success.
            if (null != jsonObject && CODE_SUCC == jsonObject.optInt("code", -1)) {
                try {
                    // Exceptions from reading or parsing "geneList" land in the Throwable catch
                    // below and post the failure event.
                    List<PersonalGene> genes = (List<PersonalGene>) JDJSON.parseObject(jsonObject.getString("geneList"), new PersonalGeneListTypeToken(this).getType());
                    // A null or empty geneList posts the failure event, and parent.genes
                    // keeps its previous value.
                    if (null != genes && !genes.isEmpty()) {

                        // -1 means no gene is selected, so the server order is kept.
                        if (-1 != parent.selectedGeneId) {
                            //选中的个人基因排在基因列表首位
                            final int geneIndex = genes.indexOf(new PersonalGene(parent.selectedGeneId));
                            if (-1 != geneIndex) {
                                //移动当前选中的基因到列表最前端
                                PersonalGene selectedGene = genes.remove(geneIndex);
                                // Example: genes [5, 7, 9] with 9 selected gives index 2; removing
                                // it and inserting at 0 yields [9, 5, 7]. An ID not in the list
                                // gives -1 and leaves the order unchanged.
                                genes.add(0, selectedGene);
                            }
                        }
                        //记录请求结果
                        parent.genes = genes;
                        //更新列表
                        parent.postEvent(new StreetEvent("DNA_RECOM_LIST_GET_GENES_SUCC"));
                    } else {
                        //拉取个人基因列表失败
                        parent.postEvent(new StreetEvent("DNA_RECOM_LIST_GET_GENES_FAIL"));
                    }
                } catch (Throwable e) {
                    //拉取个人基因列表失败
                    parent.postEvent(new StreetEvent("DNA_RECOM_LIST_GET_GENES_FAIL"));
                }
            } else {
                //拉取个人基因列表失败
                parent.postEvent(new StreetEvent("DNA_RECOM_LIST_GET_GENES_FAIL"));
            }
        }
    }
}
