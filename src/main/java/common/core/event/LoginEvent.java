/*
 * An immutable, serializable event that records where a login request came from: a FROM_TYPE code
 * plus page id, URL, title, old tab tag and a flag. Each constructor assigns every final field,
 * filling the ones it does not take with "" and the type with FROM_TYPE_DEFAULT when none is
 * given. Receivers therefore see null only if a caller passes null.
 */
package common.core.event;

import java.io.Serializable;

public class LoginEvent implements Serializable{
    /**
     * The type used by every constructor that takes no fromType argument.
     */
    public static final int FROM_TYPE_DEFAULT = 0;
    /**
     * URL 校验调起登录
     */
    public static final int FROM_TYPE_URL_CHECK = 1;
    /**
     * HTML 页面调起登录
     */
    public static final int FROM_TYPE_HTML = 2;
    /**
     * openapi 登录校验
     */
    public static final int FROM_TYPE_OPENAPI_CHECK = 3;
    /**
     * tabBar登录校验
     */
    public static final int FROM_TYPE_TAB_CLICK = 4;


	public final String mFromPage;
	public final int mFromType;
	public final String mUrl;
	public final String mTitle;
    public final String mOldTabTag;
    public final String mFlag;

	public LoginEvent() {
		mFromPage = "";
        mFromType = FROM_TYPE_DEFAULT;
        mUrl = "";
        mTitle = "";
        mOldTabTag = "";
        mFlag = "";
	}

    /**
     * The only constructor that sets mFlag.
     */
    public LoginEvent(String flag) {
        mFromPage = "";
        mFromType = FROM_TYPE_DEFAULT;
        mUrl = "";
        mTitle = "";
        mOldTabTag = "";
        mFlag = flag;
    }

	/**
	 * 
	 * @param fromPage 登录入口打开的页面的pageId
     * @param title  登录入口打开的页面的title
	 */
	public LoginEvent(String fromPage, String title) {
        mFromType = FROM_TYPE_DEFAULT;
        mUrl = "";
		mFromPage = fromPage;
		mTitle = title;
        mOldTabTag = "";
        mFlag = "";
    }

    /***
     * @param fromType  登录的类型
     * @param fromPage  登录入口打开的页面的pageId
     * @param url       浏览器url
     * @param title     登录入口打开的页面的title
     */
	public LoginEvent(int fromType, String fromPage, String url, String title) {
        mFromPage = fromPage;
        mFromType = fromType;
        mUrl = url;
        mTitle = title;
        mOldTabTag = "";
        mFlag = "";
	}

    /**
     * The only constructor that sets mOldTabTag; the page, URL and title stay empty.
     */
    public LoginEvent(int fromType, String tabTag) {
        mFromPage = "";
        mFromType = fromType;
        mUrl = "";
        mTitle = "";
        mOldTabTag = tabTag;
        mFlag = "";
	}
}
