package com.jd.lib.mystreet.engine.state;

import com.jd.lib.mystreet.engine.entity.PersonalGene;
import com.jingdong.cleanmvp.engine.BaseState;
import com.jingdong.common.utils.Log;

import java.util.ArrayList;
import java.util.List;

/**
 * Process-wide single instance holding the loaded DNA page data.
 */
public class DnaState extends BaseState {
	private static DnaState instance = null;

	// 正在加载
	private boolean loading = false;
	public boolean ready = false;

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

	private DnaState() {
		if (Log.D) {
			Log.d(DnaState.class.getSimpleName(), "MyStreetDNAState is initialized");
		}
	}

	/**
	 * Created lazily on first use behind a class-level lock.
	 */
	public static DnaState getInstance() {
		if (instance == null) {
			synchronized (DnaState.class) {
				if (instance == null) {
					instance = new DnaState();
				}
			}
		}

		return instance;
	}

	@Override
	public synchronized void clearState(final int who) {
		if (Log.D) {
			Log.d(DnaState.class.getSimpleName(), "clearState is called");
		}

		// Lists set through the setters must be non-null, or these clear() calls throw.
		geneList.clear();
		recommendList.clear();

		loading = false;
		ready = false;

		dnaTitle = null;
		dnaSubtitle = null;
		dnaImage = null;
		dnaDesc = null;
		dnaTag = null;
		dnaExtra = null;
		dnaUrl = null;
	}

	public final boolean isLoading() {
		return loading;
	}

	public final void setLoading(final boolean loading) {
		this.loading = loading;
	}

	public final String getDnaId() {
		return dnaId;
	}

	public final void setDnaId(final String dnaId) {
		this.dnaId = dnaId;
	}

	public final String getDnaTitle() {
		return dnaTitle;
	}

	public final void setDnaTitle(final String dnaTitle) {
		this.dnaTitle = dnaTitle;
	}

	public final String getDnaSubtitle() {
		return dnaSubtitle;
	}

	public final void setDnaSubtitle(final String dnaSubtitle) {
		this.dnaSubtitle = dnaSubtitle;
	}

	public final String getDnaImage() {
		return dnaImage;
	}

	public final void setDnaImage(final String dnaImage) {
		this.dnaImage = dnaImage;
	}

	public final String getDnaDesc() {
		return dnaDesc;
	}

	public final void setDnaDesc(final String dnaDesc) {
		this.dnaDesc = dnaDesc;
	}

	/**
	 * Returns the live list, not a copy.
	 */
	public final List<PersonalGene> getGeneList() {
		return geneList;
	}

	/**
	 * Replaces the list reference; later clearState clears this list.
	 */
	public final void setGeneList(final List<PersonalGene> geneList) {
		this.geneList = geneList;
	}

	public final List<PersonalGene> getRecommendList() {
		return recommendList;
	}

	public final void setRecommendList(final List<PersonalGene> recommendList) {
		this.recommendList = recommendList;
	}

	public final String getDnaUrl() {
		return dnaUrl;
	}

	public final void setDnaUrl(final String dnaUrl) {
		this.dnaUrl = dnaUrl;
	}

	public final String getDnaExtra() {
		return dnaExtra;
	}

	public final void setDnaExtra(final String dnaExtra) {
		this.dnaExtra = dnaExtra;
	}

	public final String getDnaTag() {
		return dnaTag;
	}

	public final void setDnaTag(final String dnaTag) {
		this.dnaTag = dnaTag;
	}
}
