package com.jd.lib.mystreet.engine.data;

import com.jd.lib.mystreet.engine.entity.TwoColumGeneRecomProduct;
import com.jingdong.cleanmvp.engine.BaseState;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Process-wide cache of the gene recommendations, by gene id; clearState empties it for every user.
 */
public class RecomDataManager extends BaseState {
	/**
	 * Set once and never reset. clearState only empties the map.
	 */
	private static RecomDataManager instance = null;

	/**
	 * ConcurrentHashMap rejects null values, so saveRecom with a null list throws
	 * NullPointerException.
	 */
	private final Map<Long, List<TwoColumGeneRecomProduct>> geneRecoms = new ConcurrentHashMap<Long, List<TwoColumGeneRecomProduct>>();

	private RecomDataManager() {
	}

	public static RecomDataManager getInstance() {
		if (instance == null) {
			synchronized (RecomDataManager.class) {
				if (instance == null) {
					instance = new RecomDataManager();
				}
			}
		}
		return instance;
	}

	@Override
	public void clearState(int who) {
		geneRecoms.clear();
	}

	/**
	 * A later save for the same gene replaces the earlier list.
	 */
	public void saveRecom(long geneId, List<TwoColumGeneRecomProduct> recoms) {
		geneRecoms.put(geneId, recoms);
	}

	/**
	 * Null when nothing was saved for this gene.
	 */
	public List<TwoColumGeneRecomProduct> getGeneRecoms(long geneId) {
		return geneRecoms.get(geneId);
	}
}
