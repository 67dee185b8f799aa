/*
 * Turns the gene-list response into shared GeneDataStore state and tells DnaGeneInteractor the
 * outcome through its post methods. onEnd checks the response, the body and the code. It then
 * writes the share fields, builds a label from the first genes and posts the label event. Last, it
 * builds the raw list, the display list and a joined id string, then posts the data event. Share
 * fields are written before the geneList checks, so a missing or empty list still updates them
 * while the failure event goes out.
 */
package com.jd.lib.mystreet.presenter.home;

import android.text.TextUtils;

import com.jd.lib.mystreet.engine.entity.PersonalGene;
import com.jd.lib.mystreet.engine.data.GeneDataStore;
import com.jd.lib.mystreet.util.StreetEvent;
import com.jingdong.common.utils.HttpGroup;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Parses the gene list response into GeneDataStore and notifies the interactor. Every failure path
 * posts MY_STREET_HOME_GET_GENE_FAIL and stops.
 */
final class GeneRequestListener implements HttpGroup.OnCommonListener {
    /**
     * Receives every outcome: failures through postEvent, progress through postSetLabelEvent and
     * then postSetDataEvent.
     */
    final DnaGeneInteractor presenter;

    GeneRequestListener(DnaGeneInteractor presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onReady(HttpGroup.HttpSettingParams httpSettingParams) {

    }

    @Override
    public void onEnd(HttpGroup.HttpResponse httpResponse) {
        if (httpResponse == null) {
            presenter.postEvent(new StreetEvent("MY_STREET_HOME_GET_GENE_FAIL"));
            return;
        }
        JSONObject jsonObject = httpResponse.getJSONObject();
        if (jsonObject == null) {
            presenter.postEvent(new StreetEvent("MY_STREET_HOME_GET_GENE_FAIL"));
            return;
        }
        // A missing code defaults to -1, so here it counts as failure.
        int code = jsonObject.optInt("code", -1);
        if (code != 0) {
            presenter.postEvent(new StreetEvent("MY_STREET_HOME_GET_GENE_FAIL"));
            return;
        }

        // 解析数据
        List<PersonalGene> plist = new ArrayList<>();
        List<PersonalGene> glist = new ArrayList<>();
        String tmpDesc = "";
        // GeneDataStore's loading flag carries showShareBtn, and MyStreetInteractor.isShowShareBtn
        // reads it back.
        boolean isLoading = jsonObject.optBoolean("showShareBtn");
        GeneDataStore.getInstance().setShowShareBtn(isLoading);
        GeneDataStore.getInstance().setShareTitle(jsonObject.optString("title"));
        GeneDataStore.getInstance().setShareContent(jsonObject.optString("content"));
        GeneDataStore.getInstance().setShareImg(jsonObject.optString("shareImg"));

        String shareUrl = jsonObject.optString("shareUrl");
        // An empty or absent URL is stored as it is; only a non-empty one gets the sourcetype
        // suffix.
        if (!TextUtils.isEmpty(shareUrl)) {
            shareUrl += "&sourcetype=mystreetshare";
        }
        GeneDataStore.getInstance().setShareUrl(shareUrl);

        JSONArray jsonArray = jsonObject.optJSONArray("geneList");
        if (jsonArray == null) {
            presenter.postEvent(new StreetEvent("MY_STREET_HOME_GET_GENE_FAIL"));
            return;
        }
        int len = jsonArray.length();
        if (len == 0) {
            presenter.postEvent(new StreetEvent("MY_STREET_HOME_GET_GENE_FAIL"));
            return;
        }
        // The label uses at most the first three entries: five entries give 3, two give 2.
        int shareCount = len > 3 ? 3 : len;
        // 分享数据
        for (int i = 0; i < shareCount; i++) {
            JSONObject item = jsonArray.optJSONObject(i);
            if (item != null) {
                PersonalGene personalGene = new PersonalGene();
                personalGene.geneId = item.optInt("geneId", -1);
                String geneText = item.optString("geneText", "");
                // Entries after the first are joined to the running text with two spaces, so texts
                // A, B, C give "A  B  C". A null entry is skipped and leaves tmpDesc unchanged.
                if (i != 0) {
                    geneText = tmpDesc + "  " + geneText;
                }
                tmpDesc = geneText;
            }
        }
        GeneDataStore.getInstance().setDnaLabel(tmpDesc);

        // The label event goes out before the full list is parsed, so receivers see the label
        // first.
        presenter.postSetLabelEvent();
        String expId = "";
        String dnaStr = "";
        for (int i = 0; i < len; i++) {
            JSONObject item = jsonArray.optJSONObject(i);
            if (item != null) {
                int geneId = item.optInt("geneId", -1);
                String geneText = item.optString("geneText", "");
                String geneDescription = item.optString("geneDescription", "");
                boolean isNew = item.optBoolean("isNew");
                plist.add(new PersonalGene(geneId, geneText, geneDescription, isNew));

                // Each geneId is followed by an underscore, and the first non-empty expid is added
                // after the last index. Ids 3 and 7 with expid e1 give 3_7_e1. If the last entry
                // is null, the expid is not appended.
                dnaStr += geneId + "";
                dnaStr += "_";
                if (TextUtils.isEmpty(expId)) {
                    expId = item.optString("expid");
                }
                if (i == len - 1) {
                    dnaStr += expId;
                }

                PersonalGene personalGene = new PersonalGene();
                personalGene.geneId = geneId;
                personalGene.geneDescription = geneDescription;
                personalGene.isNew = isNew;
                // This applies to display text only. Texts made only of ASCII letters are kept as
                // they are. Other texts of length 4 split after two characters, so 1234 becomes
                // 12, newline, 34. Longer ones are cut to three characters plus an ellipsis and
                // then split, so 123456 becomes 12, newline, 3…. Shorter ones stay unchanged.
                if (TextUtils.isEmpty(geneText) || !geneText.matches("[a-zA-Z]+")) {
                    if (geneText.length() == 4) {
                        geneText = geneText.substring(0, 2) + "\n" + geneText.substring(2, geneText.length());
                    } else if (geneText.length() > 4) {
                        geneText = geneText.substring(0, 3) + "…";
                        geneText = geneText.substring(0, 2) + "\n" + geneText.substring(2, geneText.length());
                    }
                }
                personalGene.geneText = geneText;
                glist.add(personalGene);
            }
        }

        GeneDataStore.getInstance().setExpId(expId);
        GeneDataStore.getInstance().setGeneIds(dnaStr);

        // plist keeps the server texts unchanged while the display list holds the wrapped ones;
        // the data event follows only after both are stored.
        GeneDataStore.getInstance().setGeneList(plist);
        GeneDataStore.getInstance().setDisplayGeneList(glist);
        presenter.postSetDataEvent();
    }

    @Override
    public void onError(HttpGroup.HttpError httpError) {
        presenter.postEvent(new StreetEvent("MY_STREET_HOME_GET_GENE_FAIL"));
    }
}
