/*
 * One tab with a title, a geneId and its SimilarRecomProduct list, which stays null until
 * assigned.
 */
package com.jd.lib.mystreet.engine.entity;

import java.util.List;

public class TabInfo {
    public String title; //tab标题
    public String geneId; //基因Id
    public List<SimilarRecomProduct> wareInfoList;

    public TabInfo() { }

    public TabInfo(String title) {
        this.title = title;
    }
}
