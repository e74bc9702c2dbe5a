/*
 * Holds fixed request parameter values: a page of 1 and a page size of 10, a platform type, and
 * the search type codes 0 through 6 that select what a search covers, from all results down to
 * sounds.
 */
package com.quarero.tinber.api.req.cache;

/**
 * 参数定义常量
 */
public class ReqContant {

    public static final int PAGE = 1;

    public static final int PAGE_SIZE = 10;

    public static final int PLATFORM_TYPE = 1;              //平台类型

    public static final int SEARCH_TYPE_ALL = 0;       //搜索全部

    public static final int SEARCH_TYPE_ALBUM = 1;       //搜索专辑

    public static final int SEARCH_TYPE_RADIO = 2;       //搜索电台

    public static final int SEARCH_TYPE_PROGRAM = 3;       //搜索节目

    public static final int SEARCH_TYPE_ANCHOR = 4;       //搜索主播

    public static final int SEARCH_TYPE_LIVE_ANCHOR = 5;       //搜索直播主播

    public static final int SEARCH_TYPE_SOUND = 6;       //搜索声音


}
