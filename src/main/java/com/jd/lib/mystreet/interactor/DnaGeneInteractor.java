/*
 * Fetches the user's gene results and turns them into stored state. requestGene builds a getGene
 * request whose listener, DnaGeneListener, calls back into saveGeneLabel and then saveGeneList on
 * this same instance. Both save methods write their results into the GeneDataStore singleton and
 * then post a MyStreetEvent, so the model reloads from the store rather than receiving the data
 * directly.
 */
package com.jd.lib.mystreet.interactor;

import android.text.TextUtils;

import com.jd.lib.mystreet.common.MyStreetEvent;
import com.jd.lib.mystreet.engine.data.GeneDataStore;
import com.jd.lib.mystreet.engine.entity.PersonalGene;
import com.jingdong.cleanmvp.presenter.BaseInteractor;
import com.jingdong.common.BaseActivity;
import com.jingdong.common.login.LoginUserHelper;
import com.jingdong.jdsdk.config.HostConfig;
import com.jingdong.jdsdk.network.toolbox.HttpSetting;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 基因检测业务<br/>
 */
public final class DnaGeneInteractor extends BaseInteractor {

	/*---------------------- Network request --------------------*/

	public final void requestGene(final BaseActivity activity) {
		// The response is handled by DnaGeneListener, which holds this interactor and calls its
		// package-private save methods.
		HttpSetting generateGeneHttpSetting = new HttpSetting();
		generateGeneHttpSetting.setHost(HostConfig.getInstance().getHost("personal_host"));
		generateGeneHttpSetting.setFunctionId("getGene");
		generateGeneHttpSetting.setNotifyUser(false);
		generateGeneHttpSetting.setEffect(0);
		generateGeneHttpSetting.setListener(new DnaGeneListener(DnaGeneInteractor.this));
		
		// The request is not sent here; it is wrapped in a GeneTask together with this interactor
		// and passed to executeLoginRunnable with the caller's activity.
		LoginUserHelper.getInstance().executeLoginRunnable(activity, new GeneTask(this, generateGeneHttpSetting));
	}
	
	public final void cancleIO() {
	}

	public void clearState(int pageID) {
	}
	
	/*---------------------- Public methods --------------------*/
	
	final void saveGeneList(JSONArray json, int size) {
		// geneList keeps each gene's full text, while displayGeneList holds copies whose text is
		// reshaped for display.
		final List<PersonalGene> geneList = new ArrayList<PersonalGene>();
		List<PersonalGene> displayGeneList = new ArrayList<PersonalGene>();

		String experimentId = "";
		String geneIDs = "";
		// Entries that are not JSON objects are skipped, so both lists can end up shorter than
		// size.
		for (int i=0; i<size; i++) {
			JSONObject jsonObject = json.optJSONObject(i);
			if (null != jsonObject) {
				// A missing geneId becomes -1.
				long geneId = jsonObject.optLong("geneId", -1L);
				String geneText = jsonObject.optString("geneText", "");
				String geneDes = jsonObject.optString("geneDescription", "");
				boolean isNew = jsonObject.optBoolean("isNew");
				boolean isFeminine = jsonObject.optBoolean("feminine");
				geneList.add(new PersonalGene(geneId, geneText, geneDes, isNew, isFeminine));
				
				// 基因检测结果埋点字段
				geneIDs = geneIDs + geneId + "_";
				// experimentId is taken from the first entry with a non-empty expid. geneIDs gets
				// every id plus '_', so ids 7 and 9 with expid E give "7_9_E".
				if (TextUtils.isEmpty(experimentId)) {
					experimentId = jsonObject.optString("expid");
				}
				// The expid is appended only while handling the last index, and only if that entry
				// is an object; with no expid the string keeps its trailing '_'.
				if (i == size-1 && !TextUtils.isEmpty(experimentId)) {
					geneIDs = geneIDs + experimentId;
				}
				
				PersonalGene displayGene = new PersonalGene();
				displayGene.geneId = geneId;
				displayGene.geneDescription = geneDes;
				displayGene.isNew = isNew;
				// Non-empty text made only of ASCII letters counts as all pinyin and is shown
				// unchanged.
				boolean isAllPinyin = false;
				if (!TextUtils.isEmpty(geneText)) {
					if (geneText.matches("[a-zA-Z]+")) {
						isAllPinyin = true;
					}
				}
				
				if (!isAllPinyin) {
					// Exactly four characters are split two plus two, so "ABCD" becomes "AB\nCD".
					// Longer text is cut to three characters plus an ellipsis and then split, so
					// "ABCDEF" becomes "AB\nC…". Shorter text, including empty text, stays as it
					// is.
					if (4 == geneText.length()) {
						displayGene.geneText = geneText.substring(0, 2) + "\n" + geneText.substring(2, geneText.length());
					} else if (4 < geneText.length()) {
						geneText = geneText.substring(0, 3) + "…";
						displayGene.geneText = geneText.substring(0, 2) + "\n" + geneText.substring(2, geneText.length());
					} else {
						displayGene.geneText = geneText;
					}
				} else {
					displayGene.geneText = geneText;
				}
				displayGeneList.add(displayGene);
			}

		}
		
		// The store is written even when every entry was skipped, so empty lists and an empty id
		// string replace earlier values.
		GeneDataStore.getInstance().setExpId(experimentId);
		
		GeneDataStore.getInstance().setGeneIds(geneIDs);
		
		//持久化基因检测结果
		GeneDataStore.getInstance().setGeneList(geneList);
		
		GeneDataStore.getInstance().setDisplayGeneList(displayGeneList);
		
		//通知model，更新数据
		postEvent(new MyStreetEvent("MY_STREET_DNA_SET_DATA"));
		
	}
	
	/**
	 * At most the first three entries make up the label.
	 */
	final void saveGeneLabel(String prefixText, JSONArray json, int size) {
		size = size > 3 ? 3 : size;
		// Each later entry is joined to the text so far with two spaces, so texts A, B, C and D
		// give "A  B  C". When entry 0 is an object its text replaces prefixText outright.
		String dnaText = prefixText;
		for (int i=0; i<size; i++) {
			JSONObject jsonObject = json.optJSONObject(i);
			if (null != jsonObject) {
				PersonalGene personalGene = new PersonalGene();
				personalGene.geneId = jsonObject.optLong("geneId", -1L);
				String geneText = jsonObject.optString("geneText", "");
				if (0 != i) {
					geneText = dnaText + "  " + geneText;
				}
				dnaText = geneText;
			}
		}
		// If no entry is an object, the label is just prefixText.
		GeneDataStore.getInstance().setDnaLabel(dnaText);
		//通知model，更新数据
		postEvent(new MyStreetEvent("MY_STREET_DNA_SET_LABEL"));
	}

}
