package com.jingdong.common.entity;

/**
 * Stand-in for the host app's share content: title, texts, link and icon. ShareUtil reads the
 * title, content, url and icon url.
 */
public class ShareInfo {

    private final String title;
    private final String content;
    private final String wxContent;
    private final String url;
    private final String normalText;
    private final String eventFrom;
    private final String iconUrl;
    private final Object extra;

    /** extra: the callers always pass null. */
    public ShareInfo(String title, String content, String wxContent, String url, String normalText,
                     String eventFrom, String iconUrl, Object extra) {
        this.title = title;
        this.content = content;
        this.wxContent = wxContent;
        this.url = url;
        this.normalText = normalText;
        this.eventFrom = eventFrom;
        this.iconUrl = iconUrl;
        this.extra = extra;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getUrl() {
        return url;
    }

    public String getIconUrl() {
        return iconUrl;
    }
}
