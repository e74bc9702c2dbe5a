/*
 * Follows the same pattern as the gold GIF request, but for the physical prize endpoint: a
 * parameterless GET whose reply arrives as GetShowPhysicalPrizeGifBean.
 */
package com.quarero.tinber.api.service.ernie;

import com.quarero.tinber.api.HttpCallBackExt;
import com.quarero.tinber.bean.ernie.GetShowPhysicalPrizeGifBean;

import org.kymjs.kjframe.KJHttp;

/**
 * <br>功能简述:下载摇一摇Gif图片资源
 */
public class GetShowPhysicalPrizeGifService {

	public static void getShowPhysicalPrizeGif(KJHttp kjh, HttpCallBackExt<GetShowPhysicalPrizeGifBean> httpCallBack) {
		kjh.get("http://api.service.example/interface/inter/getShowPhysicalPrizeGif",null,false,httpCallBack);
	}
}
