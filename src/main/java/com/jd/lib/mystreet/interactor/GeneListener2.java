/*
 * Handles the gene-list response. A failure at any step posts MY_STREET_HOME_GET_GENE_FAIL; a
 * valid payload fills the GeneDataStore singleton and posts two events. The share settings are
 * stored first. Then a label built from the first genes is stored and MY_STREET_DNA_SET_LABEL is
 * posted. Last, the full and display gene lists, the expid value and the joined id string are
 * stored before MY_STREET_DNA_SET_DATA is posted.
 */
package com.jd.lib.mystreet.interactor;

import android.text.TextUtils;

import com.jd.lib.mystreet.engine.data.GeneDataStore;
import com.jd.lib.mystreet.engine.entity.PersonalGene;
import com.jd.lib.mystreet.util.StreetEvent;
import com.jingdong.jdsdk.network.toolbox.HttpError;
import com.jingdong.jdsdk.network.toolbox.HttpGroup;
import com.jingdong.jdsdk.network.toolbox.HttpResponse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

final class GeneListener2 implements HttpGroup.OnCommonListener {
    final GeneInteractor2 interactor;

    GeneListener2(GeneInteractor2 interactor) {
        this.interactor = interactor;
    }

    public final void onReady(HttpGroup.HttpSettingParams params) {
    }

    public final void onError(HttpError error) {
        this.interactor.postEvent(new StreetEvent("MY_STREET_HOME_GET_GENE_FAIL"));
    }

    /**
     * Fails on a null response, null JSON or a code other than 0; a missing code is read as -1 and
     * so fails too.
     */
    public final void onEnd(HttpResponse response) {
        if (response == null) {
            this.interactor.postEvent(new StreetEvent("MY_STREET_HOME_GET_GENE_FAIL"));
        } else {
            JSONObject json = response.getJSONObject();
            if (json == null) {
                this.interactor.postEvent(new StreetEvent("MY_STREET_HOME_GET_GENE_FAIL"));
            } else if (json.optInt("code", -1) != 0) {
                this.interactor.postEvent(new StreetEvent("MY_STREET_HOME_GET_GENE_FAIL"));
            } else {
                String text = "";
                List geneList = new ArrayList();
                List displayGenes = new ArrayList();
                // The share fields are written before geneList is checked, so they are updated
                // even when a missing or empty geneList then posts the failure event.
                GeneDataStore.getInstance().setShowShareBtn(json.optBoolean("showShareBtn"));
                GeneDataStore.getInstance().setShareTitle(json.optString("title"));
                GeneDataStore.getInstance().setShareContent(json.optString("content"));
                GeneDataStore.getInstance().setShareImg(json.optString("shareImg"));
                text = json.optString("shareUrl");
                // The source suffix is appended only to a non-empty URL; an empty shareUrl is
                // stored as the empty string.
                if (!TextUtils.isEmpty(text)) {
                    text = text + "&sourcetype=mystreetshare";
                }

                GeneDataStore.getInstance().setShareUrl(text);
                JSONArray genes = json.optJSONArray("geneList");
                if (genes == null) {
                    this.interactor.postEvent(new StreetEvent("MY_STREET_HOME_GET_GENE_FAIL"));
                } else {
                    int count = genes.length();
                    if (count == 0) {
                        this.interactor.postEvent(new StreetEvent("MY_STREET_HOME_GET_GENE_FAIL"));
                    } else {
                        JSONObject item;
                        int labelCount = count > 3 ? 3 : count;
                        text = "";

                        // The label joins the texts of at most the first three genes
                        for(int index = 0; index < labelCount; ++index) {
                            item = genes.optJSONObject(index);
                            if (item != null) {
                                PersonalGene labelGene = new PersonalGene();
                                labelGene.geneId = item.optInt("geneId", -1);
                                String geneText = item.optString("geneText", "");
                                // The separator is two spaces. If entry 0 is not an object, text
                                // stays empty and the next gene's text starts with a leading
                                // double space.
                                if (index == 0) {
                                    text = geneText;
                                } else {
                                    text = text + "  " + geneText;
                                }
                            }
                        }

                        GeneDataStore.getInstance().setDnaLabel(text);
                        // The label event is posted before the second pass, so the label is
                        // available ahead of the gene lists.
                        this.interactor.postEvent(new StreetEvent("MY_STREET_DNA_SET_LABEL"));
                        // From here, text holds the first non-empty expid found among the genes.
                        text = "";
                        String geneIds = "";

                        for(int index = 0; index < count; ++index) {
                            item = genes.optJSONObject(index);
                            if (item != null) {
                                int geneId = item.optInt("geneId", -1);
                                String geneText = item.optString("geneText", "");
                                String description = item.optString("geneDescription", "");
                                boolean isNew = item.optBoolean("isNew");
                                geneList.add(new PersonalGene(geneId, geneText, description, isNew));
                                // Each id is followed by an underscore, and the expid comes after
                                // the last entry: ids 7 and 9 with expid "e1" give "7_9_e1". A
                                // missing geneId contributes -1.
                                geneIds = geneIds + geneId + '_';
                                if (TextUtils.isEmpty(text)) {
                                    text = item.optString("expid");
                                }

                                // The expid is appended only when the last array entry is an
                                // object; otherwise the id string ends with an underscore.
                                if (index == count - 1) {
                                    geneIds = geneIds + text;
                                }

                                PersonalGene displayGene = new PersonalGene();
                                displayGene.geneId = geneId;
                                displayGene.geneDescription = description;
                                displayGene.isNew = isNew;
                                // Non-Latin texts are split over two lines; longer ones are cut and end with an ellipsis
                                if (!(!TextUtils.isEmpty(geneText) && geneText.matches("[a-zA-Z]+"))) {
                                    // An empty text also reaches this branch and, being shorter
                                    // than four characters, is stored unchanged by the else below.
                                    if (geneText.length() == 4) {
                                        displayGene.geneText = geneText.substring(0, 2) + "\n" + geneText.substring(2, geneText.length());
                                    } else if (geneText.length() > 4) {
                                        geneText = geneText.substring(0, 3) + "\u2026";
                                        displayGene.geneText = geneText.substring(0, 2) + "\n" + geneText.substring(2, geneText.length());
                                    } else {
                                        displayGene.geneText = geneText;
                                    }
                                } else {
                                    displayGene.geneText = geneText;
                                }

                                displayGenes.add(displayGene);
                            }
                        }

                        // Both lists gain one element per object entry in the same iteration, so
                        // they keep the same order and length.
                        GeneDataStore.getInstance().setExpId(text);
                        GeneDataStore.getInstance().setGeneIds(geneIds);
                        GeneDataStore.getInstance().setGeneList(geneList);
                        GeneDataStore.getInstance().setDisplayGeneList(displayGenes);
                        this.interactor.postEvent(new StreetEvent("MY_STREET_DNA_SET_DATA"));
                    }
                }
            }
        }
    }
}
