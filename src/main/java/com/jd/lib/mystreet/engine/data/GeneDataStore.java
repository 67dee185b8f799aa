/*
 * Keeps one process-wide holder of gene page data: a loading flag, a public feminine flag, several
 * text fields and two lists of PersonalGene. Callers get it through getInstance, fill it with the
 * setters and read it back through getters whose names differ from the fields they touch;
 * clearState empties it through the BaseState contract.
 */
package com.jd.lib.mystreet.engine.data;

import com.jd.lib.mystreet.engine.entity.PersonalGene;
import com.jingdong.cleanmvp.engine.BaseState;
import com.jingdong.common.utils.Log;

import java.util.ArrayList;
import java.util.List;

public class GeneDataStore extends BaseState {
	/**
	 * Created lazily by getInstance, which checks for null a second time inside the class lock so
	 * that two threads racing on first access build only one object.
	 */
	private static GeneDataStore instance = null;

	// 正在加载
	private boolean loading = false;
	public boolean feminine = false;

	// 庖丁标题
	private String dnaId;
	private String dnaTitle;
	private String dnaSubtitle;
	private String dnaImage;
	private String dnaDesc;
	private String dnaTag;
	private String dnaExtra;
	private String dnaUrl;
	// 庖丁基因
	private List<PersonalGene> geneList = new ArrayList<PersonalGene>();
	// 庖丁推荐商品
	private List<PersonalGene> recommendList = new ArrayList<PersonalGene>();

	private GeneDataStore() {
		if (Log.D) {
			Log.d(GeneDataStore.class.getSimpleName(), "MyStreetDNAState is initialized");
		}
	}

	public static GeneDataStore getInstance() {
		if (instance == null) {
			synchronized (GeneDataStore.class) {
				if (instance == null) {
					instance = new GeneDataStore();
				}
			}
		}

		return instance;
	}

	@Override
	public synchronized void clearState(final int who) {
		if (Log.D) {
			Log.d(GeneDataStore.class.getSimpleName(), "clearState is called");
		}

		// The lists are cleared in place, so a list handed in through setDisplayGeneList or
		// setGeneList is emptied for its owner too.
		geneList.clear();
		recommendList.clear();

		loading = false;
		feminine = false;

		// dnaId is not reset here, so the value from setDnaText survives a clearState call.
		dnaTitle = null;
		dnaSubtitle = null;
		dnaImage = null;
		dnaDesc = null;
		dnaTag = null;
		dnaExtra = null;
		dnaUrl = null;
	}

	/**
	 * Returns the loading flag, which only setShowShareBtn and clearState change.
	 */
	public final boolean isDnaShown() {
		return loading;
	}

	public final void setShowShareBtn(final boolean loading) {
		this.loading = loading;
	}

	public final String getDnaText() {
		return dnaId;
	}

	public final void setDnaText(final String dnaId) {
		this.dnaId = dnaId;
	}

	public final String getShareTitle() {
		return dnaTitle;
	}

	public final void setShareTitle(final String dnaTitle) {
		this.dnaTitle = dnaTitle;
	}

	public final String getShareContent() {
		return dnaSubtitle;
	}

	public final void setShareContent(final String dnaSubtitle) {
		this.dnaSubtitle = dnaSubtitle;
	}

	public final String getShareImageUrl() {
		return dnaImage;
	}

	public final void setShareImg(final String dnaImage) {
		this.dnaImage = dnaImage;
	}

	public final String getShareUrl() {
		return dnaDesc;
	}

	public final void setShareUrl(final String dnaDesc) {
		this.dnaDesc = dnaDesc;
	}

	public final List<PersonalGene> getGenes() {
		return geneList;
	}

	public final void setDisplayGeneList(final List<PersonalGene> geneList) {
		// Keeps the caller's list reference, so later changes the caller makes show up in
		// getGenes.
		this.geneList = geneList;
	}

	public final List<PersonalGene> getTagGenes() {
		return recommendList;
	}

	public final void setGeneList(final List<PersonalGene> recommendList) {
		this.recommendList = recommendList;
	}

	public final String getSourceRid() {
		return dnaUrl;
	}

	public final void setExpId(final String dnaUrl) {
		this.dnaUrl = dnaUrl;
	}

	public final String getGeneInfo() {
		return dnaExtra;
	}

	public final void setDnaLabel(final String dnaExtra) {
		this.dnaExtra = dnaExtra;
	}

	public final String getBottomArrowParam() {
		return dnaTag;
	}

	public final void setGeneIds(final String dnaTag) {
		this.dnaTag = dnaTag;
	}
}
